/*
 * Shows the stored user's avatar, nickname, balance and authentication state, and links to the
 * wallet, profile, settings, about and bill pages. setUserInfo fills the views from
 * AppUtils.getUser(). It runs once in initViews, and again in success() after each onResume
 * triggers netUserInfo, so the screen is redrawn each time it comes back to the front. fail()
 * leaves what is shown unchanged.
 */
package com.veltevik.culture.mvp.ui.activity.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.veltevik.culture.R;
import com.veltevik.culture.mvp.base.IPresenter;
import com.veltevik.culture.mvp.bean.User;
import com.veltevik.culture.mvp.contract.UserInfoContract;
import com.veltevik.culture.mvp.presenter.UserInfoPresenter;
import com.veltevik.culture.mvp.ui.activity.AbutUsActivity;
import com.veltevik.culture.mvp.ui.activity.base.BaseActivity;
import com.veltevik.culture.mvp.ui.activity.charge.WalletAcitivity;
import com.veltevik.culture.mvp.ui.activity.setting.SafeCenterActivity;
import com.veltevik.culture.util.AppUtils;
import com.veltevik.culture.util.UiUtils;
import com.veltevik.culture.widget.ShapeImageView;
import com.veltevik.culture.widget.TitleBarView;

import javax.inject.Inject;

public class UserActivity extends BaseActivity implements UserInfoContract.View{
    @Inject
    UserInfoPresenter userInfoPresenter;
    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.iv_head_img)
    ShapeImageView ivHeadImg;
    @BindView(R.id.iv_identity)
    ImageView ivIdentity;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_identify)
    TextView tvIdentify;
    @BindView(R.id.ll_user_info)
    LinearLayout llUserInfo;
    @BindView(R.id.tv_balance)
    TextView tvBalance;
    @BindView(R.id.rl_wallet)
    RelativeLayout rlWallet;
    @BindView(R.id.rl_jifen)
    RelativeLayout rlJifen;
    @BindView(R.id.tv_setting)
    TextView tvSetting;
    @BindView(R.id.tv_about)
    TextView tvAbout;
    @BindView(R.id.rl_bill_record)
    RelativeLayout rlBillRecord;

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Nullable
    @Override
    public IPresenter createPresenter() {
        return userInfoPresenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_user;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Shows the locally stored data straight away, before the network refresh started in
        // onResume completes.
        setUserInfo();
        rlWallet.setOnClickListener((v)->{
            UiUtils.jumpToPage(this, WalletAcitivity.class);
        });
        llUserInfo.setOnClickListener((v)->{
            UiUtils.jumpToPage(this, UserInfoActivity.class);
        });
        tvSetting.setOnClickListener((v)->{
            UiUtils.jumpToPage(this, SafeCenterActivity.class);
        });
        tvAbout.setOnClickListener((v)->{
            UiUtils.jumpToPage(this, AbutUsActivity.class);
        });
        rlBillRecord.setOnClickListener((v)->{
            UiUtils.jumpToPage(this, MyBillPagerActivity.class);
        });
    }

    private void setUserInfo() {
        final User user = AppUtils.getUser();
        // With no stored user, the views keep their layout defaults and rlJifen gets no click
        // listener.
        if (user == null) return;
        // An empty avatar URL skips Glide entirely and leaves whatever ivHeadImg already shows. A
        // failed load falls back to the default head icon.
        if (!TextUtils.isEmpty(user.getHead_portrait())) {
            Glide.with(this).load(user.getHead_portrait()).placeholder(R.mipmap.icon_head_pic).error(R.mipmap.icon_head_pic).into(ivHeadImg);

        }
        tvPhone.setText(user.getNickname());
        // The balance is joined to the unit text by string concatenation, so it shows exactly as
        // getBalance() renders.
        tvBalance.setText(user.getBalance() + "元");
        // Only the exact string "1" counts as authenticated; any other value, such as "0" or "2",
        // shows the unauthenticated text and icon.
        if (user.getIs_authenticate().equals("1")) {
            tvIdentify.setText("已认证");
            ivIdentity.setImageResource(R.mipmap.ic_rz);
        } else {
            tvIdentify.setText("尚未认证");
            ivIdentity.setImageResource(R.mipmap.ic_non_rz);
        }
        // The listener is replaced on each setUserInfo call and captures that call's user, so it
        // opens the page that matches the latest data shown.
        rlJifen.setOnClickListener((v) -> {
            if (user.getIs_authenticate().equals("1")) {
                openUrl("http://app.example/wenchuang/Certified.html");
            } else {
                openUrl("http://app.example/wenchuang/Uncertified.html");
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, including the first, so coming back from a child page reloads the
        // user.
        userInfoPresenter.netUserInfo();
    }

    @Override
    public void success() {
        // success carries no data, so the redraw reads AppUtils.getUser() again.
        setUserInfo();
    }

    @Override
    public void fail() {

    }
}
