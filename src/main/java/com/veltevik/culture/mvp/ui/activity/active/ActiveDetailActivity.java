/*
 * Shows the detail page of an event: init reads the stored session id, asks the detail presenter
 * for the item, and articleContent later fills every view from the returned bean. Clicks are
 * ignored until that bean has arrived. Enrolling, liking, showing the code and sharing first send
 * a user with no session id to the login screen with request code 100, and a result of 200 reruns
 * init so the page reloads as logged in. An ArticleDetailBean posted on the bus also triggers a
 * reload, and the like presenter's callbacks flip userPraise and the like icon in place.
 */
package com.veltevik.culture.mvp.ui.activity.active;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.veltevik.culture.R;
import com.veltevik.culture.mvp.base.IPresenter;
import com.veltevik.culture.mvp.bean.article.ArticleDetailBean;
import com.veltevik.culture.mvp.bean.book.MerchantDetailBean;
import com.veltevik.culture.mvp.contract.ArticleDetailContract;
import com.veltevik.culture.mvp.contract.ArticlePraiseContract;
import com.veltevik.culture.mvp.presenter.ArticleDetailPresenter;
import com.veltevik.culture.mvp.presenter.ArticlePraisePresenter;
import com.veltevik.culture.mvp.ui.activity.base.BaseActivity;
import com.veltevik.culture.mvp.ui.activity.home.MapActivity;
import com.veltevik.culture.mvp.ui.activity.scan.CreateCodeAcitivity;
import com.veltevik.culture.mvp.ui.activity.user.LoginActivity;
import com.veltevik.culture.util.DateUtil;
import com.veltevik.culture.util.RxBus;
import com.veltevik.culture.util.SpUtils;
import com.veltevik.culture.util.UiUtils;
import com.veltevik.culture.widget.TitleBarView;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * Acts as the view for both injected presenters, which report back through the overriding
 * callbacks articleContent, praiseSucess and disPraise.
 */
public class ActiveDetailActivity extends BaseActivity implements ArticlePraiseContract.View, ArticleDetailContract.View {
    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.tv_active_title)
    TextView tvActiveTitle;
    @BindView(R.id.tv_active_enroll_price)
    TextView tvActiveEnrollPrice;
    @BindView(R.id.tv_active_enroll_count)
    TextView tvActiveEnrollCount;
    @BindView(R.id.tv_active_time)
    TextView tvActiveTime;
    @BindView(R.id.tv_active_store)
    TextView tvActiveStore;
    @BindView(R.id.tv_active_phone)
    TextView tvActivePhone;
    @BindView(R.id.web_active)
    WebView webActive;
    @BindView(R.id.ll_praise)
    LinearLayout llPraise;
    @BindView(R.id.cb_active_praise)
    TextView cbActivePraise;
    @BindView(R.id.iv_active_praise)
    ImageView ivActivePraise;
    @BindView(R.id.tv_active_code)
    TextView tvActiveCode;
    @BindView(R.id.tv_active_status)
    TextView tvActiveStatus;
    @BindView(R.id.ll_active_status)
    LinearLayout llActiveStatus;
    @BindView(R.id.iv_active_status)
    ImageView ivActiveStatus;
    @BindView(R.id.tv_active_subTitle)
    TextView tvActiveSubTitle;
    @BindView(R.id.line_active)
    View lineActive;

    /**
     * Loads the detail; createPresenter also hands it to the base class as this screen's
     * presenter.
     */
    @Inject
    ArticleDetailPresenter presenter;
    /**
     * Sends like and unlike requests; its create, attach and destroy calls are made by hand in
     * initViews and onDestroy.
     */
    @Inject
    ArticlePraisePresenter articlePraisePresenter;

    /**
     * id comes from the launching intent's "id" extra; sid is the stored session id, read again on
     * every init.
     */
    private String id, sid;
    /**
     * True when sid is non-empty; sent with every detail request.
     */
    private boolean isLogin;
    /**
     * 1 means the user has liked this item; it decides whether a tap on the like row unlikes or
     * likes.
     */
    private int userPraise;
    /**
     * Last loaded detail; null until the first articleContent call, which is why onViewClicked
     * returns early.
     */
    ArticleDetailBean bean;


    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Nullable
    @Override
    public IPresenter createPresenter() {
        // Only the detail presenter is returned, so the base class is not given the like
        // presenter.
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_active_detail;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Read before init, since every detail request uses this id.
        id = getIntent().getStringExtra("id");
        // Both presenters are created and attached before init issues the first request, so the
        // result has a view to reach.
        presenter.onCreate();
        presenter.attachView(this);
        articlePraisePresenter.onCreate();
        articlePraisePresenter.attachView(this);
        init();
        // Any ArticleDetailBean posted on the bus reloads the detail with this screen's own id and
        // current login flag; the posted bean itself is not used. Delivery is moved to the main
        // thread because the reload ends in view updates.
        Subscription subscribe = RxBus.getInstance()
                .toObservable(ArticleDetailBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<ArticleDetailBean>() {
                    @Override
                    public void call(ArticleDetailBean articleDetailBean) {
                        presenter.getArticleDetail(id, isLogin);
                    }
                });
        // Kept in mCompositeSubscription rather than dropped, so the subscription has an owner
        // that can end it.
        mCompositeSubscription.add(subscribe);

    }

    /**
     * Refreshes the login state from stored preferences and requests the detail; it runs again
     * after a successful login so the page reflects the new session.
     */
    private void init() {
        sid = SpUtils.getInstance().getStringValue("userSID");
        // TextUtils.isEmpty treats null and "" alike, so both count as logged out.
        if (TextUtils.isEmpty(sid)) {
            isLogin = false;
        } else {
            isLogin = true;
        }
        presenter.getArticleDetail(id, isLogin);
    }

    /**
     * Bound to five views: the store and phone rows work without login, and the other three need a
     * session id.
     */
    @OnClick({R.id.ll_active_status, R.id.ll_praise, R.id.tv_active_code, R.id.tv_active_phone, R.id.tv_active_store})
    public void onViewClicked(View view) {
        // Every branch reads bean, so nothing can happen before the detail has loaded.
        if (bean == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_active_status:
                // Logged-out users go to login with request code 100; onActivityResult reloads
                // only when the result is 200.
                if (TextUtils.isEmpty(sid)) {
                    Intent intent = new Intent(ActiveDetailActivity.this, LoginActivity.class);
                    intent.putExtra("isLogin", true);
                    startActivityForResult(intent, 100);
                } else {
                    Bundle bundle = new Bundle();
                    // Passes the whole loaded detail on to the enrollment screen.
                    bundle.putParcelable("", bean);
                    UiUtils.jumpToPage(this, ActiveApplyActivity.class, bundle);
                }
                break;
            case R.id.ll_praise:
                if (TextUtils.isEmpty(sid)) {
                    Intent intent = new Intent(ActiveDetailActivity.this, LoginActivity.class);
                    intent.putExtra("isLogin", true);
                    startActivityForResult(intent, 100);
                } else {
                    // userPraise starts as the server flag and is flipped by the like callbacks,
                    // so after each successful call the next tap does the opposite.
                    if (userPraise == 1) {
                        articlePraisePresenter.discussPraise(id);
                    } else {
                        articlePraisePresenter.articlePraise(id);
                    }
                }
                break;
            case R.id.tv_active_code:
                if (TextUtils.isEmpty(sid)) {
                    Intent intent = new Intent(ActiveDetailActivity.this, LoginActivity.class);
                    intent.putExtra("isLogin", true);
                    startActivityForResult(intent, 100);
                } else {
                    Bundle bundle= new Bundle();
                    bundle.putParcelable("",bean);
                    UiUtils.jumpToPage(this, CreateCodeAcitivity.class,bundle);
                }
                break;
            case R.id.tv_active_phone:
                // Dials the merchant phone from the loaded detail; no login is needed.
                UiUtils.openCall(this, bean.getMerchantPhone());
                break;
            case R.id.tv_active_store:
                // The map screen takes a merchant bean, so one is built from the event's
                // coordinates, address and title.
                MerchantDetailBean merchantDetailBean = new MerchantDetailBean();
                merchantDetailBean.setLat(bean.getLat());
                merchantDetailBean.setLng(bean.getLng());
                merchantDetailBean.setAddress(bean.getA_address());
                merchantDetailBean.setMerchant_name(bean.getTitle());
                Bundle bundle = new Bundle();
                bundle.putParcelable("", merchantDetailBean);
                UiUtils.jumpToPage(this, MapActivity.class, bundle);
                break;
        }
    }


    /**
     * Shares the loaded detail through the share SDK's one-key dialog; the bean's content value is
     * used as the title link, the target link and the site link.
     */
    private void share() {
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();

        // title标题
        oks.setTitle(bean.getTitle());
        // titleUrl是标题的网络链接
        oks.setTitleUrl(bean.getContent());
        // text是分享文本
        oks.setText(bean.getSynopsis());
        // imageUrl是图片的网络路径
        oks.setImageUrl(bean.getImage());
        // Same content value as the title link.
        oks.setUrl(bean.getContent());
        // comment是我对这条分享的评论
        oks.setComment("");
        // site是分享此内容的网站名称
        oks.setSite("文旅成都");
        // siteUrl是分享此内容的网站地址
        oks.setSiteUrl(bean.getContent());
        // 启动分享GUI
        oks.show(this);
    }

    @Override
    protected void onDestroy() {
        // The base class's teardown runs first; the like presenter is destroyed here explicitly
        // because createPresenter gives the base class only the detail presenter.
        super.onDestroy();
        presenter.onDestroy();
        articlePraisePresenter.onDestroy();
    }

    @Override
    public void articleContent(ArticleDetailBean bean) {
        // The phone, store and time rows are shown only once there is data for them.
        tvActivePhone.setVisibility(View.VISIBLE);
        tvActiveStore.setVisibility(View.VISIBLE);
        tvActiveTime.setVisibility(View.VISIBLE);
        this.bean = bean;

        tvActiveTitle.setText(bean.getTitle());
        // The price arrives as a string and is parsed to a double before being formatted as money,
        // so it must hold a number.
        tvActiveEnrollPrice.setText(UiUtils.getMoney(this, Double.valueOf(bean.getA_price())));
        // For example, an enrollment count of 12 shows as "12人已报名" (12 people enrolled).
        tvActiveEnrollCount.setText(String.format("%s人已报名", bean.getActivityBm()));
        tvActiveStore.setText(bean.getA_address());
        tvActiveTime.setText(bean.getA_start_time());
        tvActivePhone.setText(bean.getMerchantPhone());
        // The time row reads start 至 (to) end, each part formatted by DateUtil.getYMDHM.
        tvActiveTime.setText(DateUtil.getYMDHM(bean.getA_start_time()) + "至" + DateUtil.getYMDHM(bean.getA_end_time()));
        // Local copy of the like flag, which the like callbacks later change without a reload.
        userPraise = bean.getUserPraise();
        if (bean.getUserPraise() == 1) {
            ivActivePraise.setImageResource(R.mipmap.activity_praise_pre);
        } else {
            ivActivePraise.setImageResource(R.mipmap.activity_praise_nor);
        }
        UiUtils.setWebviewSetting(webActive.getSettings(), getApplicationContext().getCacheDir().getAbsolutePath());
        // Type 1 content is a URL that is loaded directly, and only this type shows the share text
        // in the title bar. Type 2 is an HTML string rendered with no base URL. Any other type
        // loads nothing.
        if (bean.getType() == 1) {
            titleBar.setRightTextVisibility(View.VISIBLE);
            webActive.loadUrl(bean.getContent());
        } else if (bean.getType() == 2) {
            webActive.loadDataWithBaseURL(null, bean.getContent(), "text/html", "UTF-8", null);
        }

        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webActive.setWebViewClient(new WebViewClient());
        // Color 0 is fully transparent, so the layout background shows behind the page.
        webActive.setBackgroundColor(0);

        activeApplyStatus();
        // Set again on each load; a logged-out user is sent to login instead of sharing.
        titleBar.titleRightText.setOnClickListener(v -> {
            if (TextUtils.isEmpty(sid)) {
                Intent intent = new Intent(ActiveDetailActivity.this, LoginActivity.class);
                intent.putExtra("isLogin", true);
                startActivityForResult(intent, 100);
            } else {
                share();
            }
        });
    }

    /**
     * Maps the event phase string, and during enrollment the user's enrollment state, to the
     * status bar's text, colors, icon and clickability.
     */
    private void activeApplyStatus() {
        // Phase "1" means enrollment has not started: grey, disabled, with no subtitle, line or
        // icon.
        if (bean.getActivity().equals("1")) {
            tvActiveStatus.setText("报名待开始");
            tvActiveSubTitle.setVisibility(View.GONE);
            lineActive.setVisibility(View.GONE);
            ivActiveStatus.setVisibility(View.GONE);
            llActiveStatus.setEnabled(false);
            llActiveStatus.setBackgroundColor(ContextCompat.getColor(ActiveDetailActivity.this, R.color.text_gray));
        } else if (bean.getActivity().equals("2")) {
            // Only state 0 leaves the bar enabled with its icon, so only this state lets a tap
            // reach ActiveApplyActivity.
            if (bean.getUserActivity() == 0) {
                tvActiveSubTitle.setText(String.format("%s人已报名", bean.getActivityBm()));
                tvActiveStatus.setText("我要报名");
                lineActive.setVisibility(View.GONE);
                tvActiveSubTitle.setVisibility(View.VISIBLE);
                ivActiveStatus.setVisibility(View.VISIBLE);
                llActiveStatus.setEnabled(true);
                llActiveStatus.setBackgroundColor(ContextCompat.getColor(ActiveDetailActivity.this, R.color.yellow));
            } else if (bean.getUserActivity() == 1) {
                tvActiveSubTitle.setText(String.format("%s人已报名", bean.getActivityBm()));
                tvActiveStatus.setText("报名审核中");
                tvActiveSubTitle.setVisibility(View.VISIBLE);
                lineActive.setVisibility(View.GONE);
                ivActiveStatus.setVisibility(View.GONE);
                llActiveStatus.setEnabled(false);
                llActiveStatus.setBackgroundColor(ContextCompat.getColor(ActiveDetailActivity.this, R.color.yellow));
            } else if (bean.getUserActivity() == 2) {
                tvActiveSubTitle.setText(String.format("%s人已报名", bean.getActivityBm()));
                tvActiveStatus.setText("报名成功");
                tvActiveSubTitle.setVisibility(View.VISIBLE);
                lineActive.setVisibility(View.VISIBLE);
                ivActiveStatus.setVisibility(View.GONE);
                llActiveStatus.setEnabled(false);
                tvActiveSubTitle.setTextColor(ContextCompat.getColor(ActiveDetailActivity.this, R.color.yellow));
                tvActiveStatus.setTextColor(ContextCompat.getColor(ActiveDetailActivity.this, R.color.yellow));
                llActiveStatus.setBackgroundColor(ContextCompat.getColor(ActiveDetailActivity.this, R.color.colorWhite));
            } else if (bean.getUserActivity() == 3) {
                tvActiveSubTitle.setText(String.format("%s人已报名", bean.getActivityBm()));
                tvActiveStatus.setText("报名失败");
                tvActiveSubTitle.setVisibility(View.VISIBLE);
                lineActive.setVisibility(View.GONE);
                ivActiveStatus.setVisibility(View.GONE);
                llActiveStatus.setEnabled(false);
                llActiveStatus.setBackgroundColor(ContextCompat.getColor(ActiveDetailActivity.this, R.color.text_gray));
            }
        } else if (bean.getActivity().equals("3")) {
            tvActiveSubTitle.setText(String.format("%s人已报名", bean.getActivityBm()));
            tvActiveStatus.setText("报名已结束");
            tvActiveSubTitle.setVisibility(View.VISIBLE);
            lineActive.setVisibility(View.GONE);
            ivActiveStatus.setVisibility(View.GONE);
            llActiveStatus.setEnabled(false);
            llActiveStatus.setBackgroundColor(ContextCompat.getColor(ActiveDetailActivity.this, R.color.text_gray));
        }
    }

    @Override
    public void praiseSucess() {
        userPraise = 1;
        ivActivePraise.setImageResource(R.mipmap.activity_praise_pre);
    }

    @Override
    public void disPraise() {
        userPraise = 0;
        ivActivePraise.setImageResource(R.mipmap.activity_praise_nor);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a login result of 200 for request 100 triggers init, which rereads sid and reloads
        // the detail with the new login state.
        if (requestCode == 100 && resultCode == 200) {
            init();
        }
    }
}
