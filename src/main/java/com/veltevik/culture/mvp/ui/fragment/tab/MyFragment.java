/*
 * Shows the signed-in user's avatar, nickname, certification state and points balance, and routes
 * taps on its rows and banner to other screens. Two injected presenters back it: initViews runs
 * onCreate then attachView on each and draws the header from the cached user, and onResume asks
 * both for fresh data when a session id exists. The presenters answer through success(), which
 * redraws the header from the stored user, and integral(), which writes the balance. Login state
 * is read in two places, the sid of AppUtils.getUser() and the "userSID" value in SpUtils, and the
 * click gate relies on the latter. onDestroy tears both presenters down.
 */
package com.veltevik.culture.mvp.ui.fragment.tab;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.veltevik.culture.R;
import com.veltevik.culture.mvp.base.IPresenter;
import com.veltevik.culture.mvp.bean.Balance;
import com.veltevik.culture.mvp.bean.User;
import com.veltevik.culture.mvp.contract.IntegralContract;
import com.veltevik.culture.mvp.contract.UserInfoContract;
import com.veltevik.culture.mvp.presenter.IntegralPresenter;
import com.veltevik.culture.mvp.presenter.UserInfoPresenter;
import com.veltevik.culture.mvp.ui.activity.AbutUsActivity;
import com.veltevik.culture.mvp.ui.activity.PraiseActivity;
import com.veltevik.culture.mvp.ui.activity.AndroidWebViewActivity;
import com.veltevik.culture.mvp.ui.activity.active.ActiveActivity;
import com.veltevik.culture.mvp.ui.activity.charge.WalletAcitivity;
import com.veltevik.culture.mvp.ui.activity.order.OrderActivity;
import com.veltevik.culture.mvp.ui.activity.scan.ReserveActivity;
import com.veltevik.culture.mvp.ui.activity.setting.SafeCenterActivity;
import com.veltevik.culture.mvp.ui.activity.user.LoginActivity;
import com.veltevik.culture.mvp.ui.activity.user.MyBillPagerActivity;
import com.veltevik.culture.mvp.ui.activity.user.UserInfoActivity;
import com.veltevik.culture.mvp.ui.fragment.base.BaseFragment;
import com.veltevik.culture.util.AppUtils;
import com.veltevik.culture.util.SpUtils;
import com.veltevik.culture.util.UiUtils;
import com.veltevik.culture.widget.MyItemTextView;
import com.veltevik.culture.widget.ShapeImageView;
import com.umeng.analytics.MobclickAgent;

import javax.inject.Inject;

/**
 * Implements both view contracts so that both presenters can attach this same fragment as their
 * view.
 */
public class MyFragment extends BaseFragment implements UserInfoContract.View, IntegralContract.View {

    @BindView(R.id.iv_head_img)
    ShapeImageView ivHeadImg;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.tv_certify)
    TextView tvCertify;
    @BindView(R.id.ll_user_info)
    LinearLayout llUserInfo;
    @BindView(R.id.item_my_order)
    TextView itemMyOrder;
    @BindView(R.id.item_my_reservation)
    TextView itemMyReservation;
    @BindView(R.id.item_my_active)
    TextView itemMyActive;
    @BindView(R.id.item_my_praise)
    MyItemTextView itemMyPraise;
    @BindView(R.id.item_my_about)
    MyItemTextView itemMyAbout;
    @BindView(R.id.item_my_score)
    MyItemTextView itemMyScore;
    @BindView(R.id.item_my_setting)
    MyItemTextView itemMySetting;
    @BindView(R.id.tv_score)
    TextView tvScore;
    @BindView(R.id.item_bill_wallet)
    MyItemTextView itemBillWallet;
    @BindView(R.id.item_bill_record)
    MyItemTextView itemBillRecord;
    @BindView(R.id.tv_score_name)
    TextView tvScoreName;
    @BindView(R.id.item_bill_invite)
    TextView itemBillInvite;

    @BindView(R.id.me_banner)
    ImageView meBanner;


    /**
     * This presenter is also the one returned by createPresenter.
     */
    @Inject
    UserInfoPresenter userInfoPresenter;

    /**
     * Integral presenter, whose lifecycle this class drives by hand in initViews and onDestroy.
     */
    @Inject
    IntegralPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my;
    }

    @Override
    public void initInjector() {
        mFragmentComponent.inject(this);
    }

    /**
     * Only userInfoPresenter is returned here; the integral presenter is never handed back through
     * this method.
     */
    @Nullable
    @Override
    public IPresenter createPresenter() {
        return userInfoPresenter;
    }

    /**
     * Each presenter gets onCreate before attachView. setUserInfo then fills the header from
     * locally stored data before any network reply arrives.
     */
    @Override
    public void initViews(View view) {
        presenter.onCreate();
        presenter.attachView(this);
        userInfoPresenter.onCreate();
        userInfoPresenter.attachView(this);
        setUserInfo();
        bannerSize();
    }

    /**
     * Sizes the banner to the window width minus 16dp on each side, with a 17:69 height-to-width
     * ratio. For example, width 1080 with dip2px(16)=48 gives w=984 and h=984*17/69=242, since
     * integer division drops the remainder.
     */
    private void bannerSize() {
        int w = UiUtils.getWindowWidth(getActivity()) - UiUtils.dip2px(16) * 2;
        int h = w * 17 / 69;

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(w, h);
        // The margins equal the 16dp trimmed from the width above, so the banner exactly spans the
        // space between them.
        params.setMargins(UiUtils.dip2px(16), 0, UiUtils.dip2px(16), 0);

        meBanner.setLayoutParams(params);
        // FIT_XY stretches the image to the computed box without keeping the source image's aspect
        // ratio.
        meBanner.setScaleType(ImageView.ScaleType.FIT_XY);
    }

    /**
     * Refreshed by setUserInfo and onResume; the score row click reads whatever value was stored
     * last.
     */
    User user;

    private void setUserInfo() {
        user = AppUtils.getUser();
        // Signed in means a stored user with a non-empty sid; anything else shows the login prompt
        // and the not-certified label.
        if (user != null && !TextUtils.isEmpty(user.getSid())) {
            // Without an avatar URL, no load runs and the image view keeps whatever it showed
            // before.
            if (!TextUtils.isEmpty(user.getHead_portrait())) {
                Glide.with(getContext()).load(user.getHead_portrait()).placeholder(R.mipmap.icon_head_pic)
                        .error(R.mipmap.icon_head_pic).into(ivHeadImg);
            }

            // Names longer than 8 characters are cut to their first 6 plus "...". A 9-character
            // name shows 6 characters and the dots, while a name of 7 or 8 characters shows whole.
            tvNickname.setText(user.getNickname().length() > 8 ? user.getNickname().substring(0, 6) + "..." : user.getNickname());
            // Only the exact string "1" counts as certified; every other value shows the
            // not-certified text.
            tvCertify.setText(user.getIs_authenticate().equals("1") ? "已认证" : "未认证");
        } else {
            tvNickname.setText("登录/注册");
            tvCertify.setText("未认证");
        }
    }

    /**
     * Re-reads the user on every resume so that a login or logout made on another screen is picked
     * up. Network refreshes run only when signed in; otherwise the score is reset to 0.
     * setUserInfo runs at once with cached data, and success() runs it again after the reply.
     */
    @Override
    public void onResume() {
        super.onResume();
        user = AppUtils.getUser();
        if (user != null && !TextUtils.isEmpty(user.getSid())) {
            userInfoPresenter.netUserInfo();
            presenter.getIntegral();
        } else {
            tvScore.setText("0");
        }
        setUserInfo();
        Log.e("cid", SpUtils.getInstance().getStringValue("clientId"));
    }

    /**
     * Takes no data, so the redraw depends on the presenter having updated the user that
     * AppUtils.getUser() returns.
     */
    @Override
    public void success() {
        setUserInfo();
    }

    /**
     * Does nothing on failure, so the header keeps what setUserInfo last drew.
     */
    @Override
    public void fail() {

    }

    /**
     * With an empty "userSID", every tap except About opens the login screen instead of its
     * target.
     */
    @OnClick(value = {R.id.ll_user_info, R.id.item_my_order, R.id.item_my_reservation, R.id.item_my_active,
            R.id.item_my_praise, R.id.item_my_score, R.id.item_my_about, R.id.item_my_setting, R.id.item_bill_wallet,
            R.id.item_bill_record, R.id.item_bill_invite, R.id.me_banner})
    public void onViewClicked(View v) {
        if (TextUtils.isEmpty(SpUtils.getInstance().getStringValue("userSID")) && v.getId() != R.id.item_my_about) {
            UiUtils.jumpToPage(getContext(), LoginActivity.class);
        } else {
            switch (v.getId()) {
                // The banner and the invite row open the same page with the same extras; only the
                // banner also records an analytics event.
                case R.id.me_banner:
                    Intent intent = new Intent(getActivity(), AndroidWebViewActivity.class);
                    intent.putExtra("url", "http://app.example/wenchuang/rankingList.html");
                    intent.putExtra("whereFrom", AndroidWebViewActivity.INV);
                    startActivity(intent);
                    MobclickAgent.onEvent(getActivity(), "yaoqingBtn");
                    break;
                case R.id.ll_user_info:
                    UiUtils.jumpToPage(getActivity(), UserInfoActivity.class);
                    break;
                case R.id.item_my_order:
                    UiUtils.jumpToPage(getActivity(), OrderActivity.class);
                    MobclickAgent.onEvent(getActivity(), "myorder");
                    break;
                case R.id.item_my_reservation:
                    UiUtils.jumpToPage(getActivity(), ReserveActivity.class);
                    break;
                case R.id.item_my_active:
                    UiUtils.jumpToPage(getActivity(), ActiveActivity.class);
                    break;
                case R.id.item_my_praise:
                    Bundle bundle = new Bundle();
                    bundle.putString("", getActivity().getString(R.string.my_praise));
                    UiUtils.jumpToPage(getActivity(), PraiseActivity.class, bundle);
                    MobclickAgent.onEvent(getActivity(), "dianzanlist");
                    break;
                case R.id.item_my_about:
                    UiUtils.jumpToPage(getActivity(), AbutUsActivity.class);
                    MobclickAgent.onEvent(getActivity(), "guanyu");
                    break;
                case R.id.item_my_score:
                    // Reads the user cached by the last setUserInfo or onResume, and picks the
                    // page with the same "1" check used for the header label.
                    if (user.getIs_authenticate().equals("1")) {
                        //已认证
                        openUrl("http://app.example/wenchuang/Certified.html");
                    } else {
                        //未认证
                        openUrl("http://app.example/wenchuang/Uncertified.html");
                    }
                    MobclickAgent.onEvent(getActivity(), "wenchuangjifen");
                    break;
                case R.id.item_my_setting:
                    UiUtils.jumpToPage(getActivity(), SafeCenterActivity.class);
                    MobclickAgent.onEvent(getActivity(), "shezhi");
                    break;
                case R.id.item_bill_wallet:
                    UiUtils.jumpToPage(getActivity(), WalletAcitivity.class);
                    break;
                case R.id.item_bill_record:
                    UiUtils.jumpToPage(getActivity(), MyBillPagerActivity.class);
                    break;
                case R.id.item_bill_invite:
                    Intent intent1 = new Intent(getActivity(), AndroidWebViewActivity.class);
                    intent1.putExtra("url", "http://app.example/wenchuang/rankingList.html");
                    intent1.putExtra("whereFrom", AndroidWebViewActivity.INV);
                    startActivity(intent1);
                    break;
            }
        }
    }

    /**
     * A reply that arrives while no "userSID" is stored shows 0 instead of the returned balance.
     */
    @Override
    public void integral(Balance balance) {
        if (TextUtils.isEmpty(SpUtils.getInstance().getStringValue("userSID"))) {
            tvScore.setText("0");
        } else {
            // Appending to a string turns the balance into text before it is passed to setText.
            tvScore.setText(balance.getBalance() + "");
        }
    }

    /**
     * Mirrors initViews: both presenters started there are destroyed here after the base class
     * teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
        userInfoPresenter.onDestroy();
    }
}
