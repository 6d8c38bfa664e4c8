/*
 * Shows the user's invite reward screen: a header scaled to the screen width, the points earned
 * and the number of people invited, and a list of invited users. It also offers a share popup that
 * sends a registration link carrying the user's phone number. The presenter is injected through
 * initInjector and attached in initViews, which requests mode 1. Its result arrives in sucess,
 * which fills the counters and swaps in a fresh list adapter. The two rank tabs request mode 1 or
 * 2 again and move the underline and yellow text colour to the tab that was tapped, so the
 * highlight always matches the last request sent.
 */
package com.veltevik.culture.mvp.ui.activity.user;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.veltevik.culture.R;
import com.veltevik.culture.mvp.base.IPresenter;
import com.veltevik.culture.mvp.bean.score.InviteResponse;
import com.veltevik.culture.mvp.contract.InviteContract;
import com.veltevik.culture.mvp.presenter.InvitePresenter;
import com.veltevik.culture.mvp.ui.activity.base.BaseActivity;
import com.veltevik.culture.mvp.ui.adapter.InviteAdapter;
import com.veltevik.culture.util.AppUtils;
import com.veltevik.culture.util.DateUtil;
import com.veltevik.culture.util.UiUtils;
import com.veltevik.culture.widget.SharePopup;
import com.veltevik.culture.widget.ShowAllListView;
import com.veltevik.culture.widget.TitleBarView;

import javax.inject.Inject;

public class InviteShareScoreActivity extends BaseActivity implements SharePopup.MyClickListener, InviteContract.View {

    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.iv_now_invite)
    ImageView ivNowInvite;
    @BindView(R.id.rl_invite)
    RelativeLayout rlInvite;
    @BindView(R.id.tv_award_score)
    TextView tvAwardScore;
    @BindView(R.id.tv_invite_count)
    TextView tvInviteCount;
    @BindView(R.id.lv_invite)
    ShowAllListView lvInvite;
    @BindView(R.id.sc_invite)
    ScrollView scInvite;
    //share
    SharePopup sharePopup;
    @BindView(R.id.empty_result)
    TextView emptyResult;
    //Presenter
    @Inject
    InvitePresenter presenter;
    InviteResponse response;
    InviteAdapter adapter;
    @BindView(R.id.tv_all_rank)
    TextView tvAllRank;
    @BindView(R.id.line_all)
    View lineAll;
    @BindView(R.id.ll_all_rank)
    LinearLayout llAllRank;
    @BindView(R.id.tv_month_rank)
    TextView tvMonthRank;
    @BindView(R.id.line_month)
    View lineMonth;
    @BindView(R.id.ll_month_rank)
    LinearLayout llMonthRank;

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Nullable
    @Override
    public IPresenter createPresenter() {
        return presenter;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The view is attached before getInvite below sends its request, because the result is
        // delivered back to this activity through sucess.
        presenter.onCreate();
        presenter.attachView(this);
        sharePopup = new SharePopup(this);
        sharePopup.setMyClickListener(this);
        // Starts the page scrolled to the top.
        scInvite.scrollTo(0, 0);
        // The MATCH_PARENT values are overwritten right away. Only the explicit width and height
        // set below take effect.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        lp.width = UiUtils.getScreenWith();
        // Keeps the header at a 375:332 aspect ratio. The multiply comes before the integer
        // divide, so a 1080 px wide screen gives 1080*332/375 = 956 px.
        lp.height = UiUtils.getScreenWith() * 332 / 375;
        rlInvite.setLayoutParams(lp);
        // Mode 1 is the same argument the all-rank tab sends, so the first load shows that list.
        presenter.getInvite(1);
        titleBar.setOnRightTextClickListener(view -> openUrl("http://app.example/wenchuang/Role.html"));
        ivNowInvite.setOnClickListener(view -> sharePopup.showPopupWindow());
        // The month tab label is built at runtime from the current month returned by DateUtil.
        tvMonthRank.setText(DateUtil.getThisMonth()+"月排行榜");
    }

    /**
     * 设置文字块字号
     *
     * @param tv  TextView
     * @param str 原文字
     * @param num 减几个字
     */
    private void textSpan(TextView tv, String str, int num) {
        // Enlarges every character except the last num characters. For example, "120积分" with num 2
        // shows "120" at 2.5 times size and "积分" at normal size. The string must be at least num
        // characters long, or the span end would be negative.
        SpannableString spanString = new SpannableString(str);
        RelativeSizeSpan sizeSpan_great = new RelativeSizeSpan(2.5f);
        spanString.setSpan(sizeSpan_great, 0, str.length() - num, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(spanString);
    }

    @Override
    public void share(String share) {
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        // The popup supplies the platform name, which is compared by reference here. Both branches
        // set the same title and text.
        if (share == Wechat.NAME || share == QQ.NAME) {
            oks.setTitle("成都市文化惠民补贴火热申领中，最高200。积分有限，赠完即止。");
            oks.setText("文轩、方所、钟书阁、布克、言几又、成都金沙博物馆、太平洋影院等均可使用！");
        }else {
            oks.setTitle("成都市文化惠民补贴火热申领中，最高200。积分有限，赠完即止。");//标题
            oks.setText("文轩、方所、钟书阁、布克、言几又、成都金沙博物馆、太平洋影院等均可使用！");//分享文本
        }
        // The registration link carries the user's phone as the tel parameter. The same URL is
        // used for the title link, the content link and the site link.
        oks.setTitleUrl("http://app.example/wenchuang/shareReg.html?tel=" + AppUtils.getPhone());//标题的链接
        // The app icon is decoded into a bitmap and attached as the share image.
        Bitmap p = BitmapFactory.decodeResource(getResources(), R.mipmap.app_icon);

        oks.setImageData(p);
        oks.setUrl("http://app.example/wenchuang/shareReg.html?tel=" + AppUtils.getPhone());
        oks.setComment("邀你领取300成都市文化惠民补贴");
        oks.setSite("邀你领取300成都市文化惠民补贴");
        oks.setSiteUrl("http://app.example/wenchuang/shareReg.html?tel=" + AppUtils.getPhone());
        // Limits the share to the single platform chosen in the popup.
        oks.setPlatform(share);
        oks.show(this);
    }

    @Override
    public void code() {
        // Sends the same phone-tagged registration link to the QR code page, so it can be rendered
        // as a code.
        Bundle bundle = new Bundle();
        bundle.putString("", "http://app.example/wenchuang/shareReg.html?tel=" + AppUtils.getPhone());
        UiUtils.jumpToPage(this, QrCodeActiivity.class, bundle);
    }

    @Override
    public void sucess(InviteResponse response) {
        this.response = response;
        // A null or empty invitee list hides the list and shows the empty-state text. The adapter
        // below is still built from that same list.
        if (response.getIn_user() == null || response.getIn_user().size() == 0) {
            lvInvite.setVisibility(View.GONE);
            emptyResult.setVisibility(View.VISIBLE);
        } else {
            lvInvite.setVisibility(View.VISIBLE);
            emptyResult.setVisibility(View.GONE);
        }
        // The invite value gets the two-character points suffix, so num is 2. The invite count
        // gets the one-character suffix, so num is 1. Only the number is enlarged.
        textSpan(tvAwardScore, response.getInvite() + "积分", 2);
        textSpan(tvInviteCount, response.getInvite_number() + "位", 1);
        // A new adapter is built on every response, so switching tabs fully replaces the previous
        // rows.
        adapter = new InviteAdapter(response.getIn_user(), this);
        lvInvite.setAdapter(adapter);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the presenter after the activity's own teardown.
        presenter.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invite_share_score;
    }

    @OnClick({R.id.ll_all_rank, R.id.ll_month_rank})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_all_rank:
                // The all-rank tab requests mode 1 and shows its own underline, hiding the month
                // tab's underline.
                presenter.getInvite(1);
                lineAll.setVisibility(View.VISIBLE);
                lineMonth.setVisibility(View.GONE);
                tvAllRank.setTextColor(ContextCompat.getColor(this, R.color.yellow));
                tvMonthRank.setTextColor(ContextCompat.getColor(this, R.color.gray_light));
                break;
            case R.id.ll_month_rank:
                // The month tab requests mode 2 and mirrors the visibility and colour changes of
                // the all-rank case.
                presenter.getInvite(2);
                lineAll.setVisibility(View.GONE);
                lineMonth.setVisibility(View.VISIBLE);
                tvAllRank.setTextColor(ContextCompat.getColor(this, R.color.gray_light));
                tvMonthRank.setTextColor(ContextCompat.getColor(this, R.color.yellow));
                break;
        }
    }
}
