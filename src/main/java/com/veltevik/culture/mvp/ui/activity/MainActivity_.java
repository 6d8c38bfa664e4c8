/*
 * Main tab screen. It hosts the home and profile fragments behind a radio-group tab bar, starts
 * the pay-code flow from the scan button, and drives start-up: privacy consent, WeChat API setup,
 * the location permission, then navigation and push setup. Both presenters are attached by hand in
 * initViews and released in onDestroy, because createPresenter returns null. Start-up runs
 * showPrivacy, then permiss once consent exists, then initOther from the permission callbacks,
 * while advertising reads the whereFrom value that permiss stores. Presenter results return
 * through payPwdStatus, which routes to a pay-password or code screen, and through ad, which opens
 * HomePicActivity at most once per stored day value.
 */
package com.veltevik.culture.mvp.ui.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;

import com.github.skydoves.ElasticAction;
import com.hjq.permissions.XXPermissions;
import com.igexin.sdk.PushManager;
import com.mob.MobSDK;
import com.veltevik.culture.R;
import com.veltevik.culture.common.AppConstants;
import com.veltevik.culture.common.event.AllowGpsEvent;
import com.veltevik.culture.mvp.base.IPresenter;
import com.veltevik.culture.mvp.bean.Adv;
import com.veltevik.culture.mvp.bean.Condition;
import com.veltevik.culture.mvp.bean.GivePoints;
import com.veltevik.culture.mvp.bean.Init;
import com.veltevik.culture.mvp.bean.User;
import com.veltevik.culture.mvp.contract.HomeAdContract;
import com.veltevik.culture.mvp.contract.PayPasswordContract;
import com.veltevik.culture.mvp.dialog.HomePrivacyDialogFragment;
import com.veltevik.culture.mvp.presenter.HomeAdPresenter;
import com.veltevik.culture.mvp.presenter.PayPasswordPresenter;
import com.veltevik.culture.mvp.ui.activity.base.BaseActivity;
import com.veltevik.culture.mvp.ui.activity.scan.CreateCodeAcitivity;
import com.veltevik.culture.mvp.ui.activity.setting.SetPayPwdActivity;
import com.veltevik.culture.mvp.ui.activity.setting.ValidatePayPwdActivity;
import com.veltevik.culture.mvp.ui.activity.user.LoginActivity;
import com.veltevik.culture.mvp.ui.fragment.tab.HomeFragment;
import com.veltevik.culture.mvp.ui.fragment.tab.MyFragment;
import com.veltevik.culture.mvp.ui.fragment.tab.ScanFragment;
import com.veltevik.culture.service.DemoIntentService;
import com.veltevik.culture.service.DemoPushService;
import com.veltevik.culture.util.AppUtils;
import com.veltevik.culture.util.CommonUtils;
import com.veltevik.culture.util.LocationManager;
import com.veltevik.culture.util.LogUtils;
import com.veltevik.culture.util.NavUtil;
import com.veltevik.culture.util.RxBus;
import com.veltevik.culture.util.SpUtils;
import com.veltevik.culture.util.ToastUtil;
import com.veltevik.culture.util.UiUtils;
import com.veltevik.culture.util.permission.PermissionUtil;
import com.veltevik.culture.util.permission.callback.PermissionResultAdapter;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action1;

public class MainActivity_ extends BaseActivity implements PayPasswordContract.View, HomeAdContract.View {

    @BindView(R.id.rb_my)
    RadioButton rbMy;
    @BindView(R.id.rb_home)
    RadioButton rbHome;
    @BindView(R.id.rg_tab)
    RadioGroup rgTab;
    @BindView(R.id.fl_wrap)
    FrameLayout flWrap;
    /**
     * These fragment instances are created with the activity and reused; switching tabs only hides
     * and shows them.
     */
    HomeFragment homeFragment = new HomeFragment();
    ScanFragment scanFragment = new ScanFragment();
    MyFragment myFragment = new MyFragment();
    @BindView(R.id.rb_scan)
    TextView rbScan;
    @BindView(R.id.ll_first)
    LinearLayout layoutFirst;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_give_points)
    TextView tvPoints;
    @BindView(R.id.btn_go)
    Button btnGo;
    @BindView(R.id.btn_cancel)
    Button tvCancel;
    @Inject
    PayPasswordPresenter presenter;
    @Inject
    HomeAdPresenter homeAdPresenter;

    private long firstTime;
    private int whereFrom;
    private boolean isSecondBackPressed;

    /**
     * Static, so the WeChat API handle created in permiss is shared by every instance. It stays
     * null until permiss runs.
     */
    public static IWXAPI api;
    private String[] mPremissionNames = new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
    /**
     * While this is true, permiss goes through the permission check. Each of the four permission
     * callbacks sets it to false.
     */
    private boolean permissShow = true;

    /**
     * Key under which ad stores, through SpUtils, the day value of the last advert it opened.
     */
    public static final String CURRENT_DATE_ACT = "current_time";

    List<String> list = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Nullable
    @Override
    public IPresenter createPresenter() {
        return null;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // createPresenter returns null, so both presenters are started and given this view here,
        // and onDestroy releases them.
        presenter.onCreate();
        presenter.attachView(this);
        homeAdPresenter.onCreate();
        homeAdPresenter.attachView(this);

        // This runs before the fragment transaction and before advertising. When consent was
        // already given, permiss runs synchronously here and sets whereFrom before advertising
        // reads it.
        showPrivacy();

        // The profile fragment is added hidden and the home fragment is added shown, in one
        // transaction that executes immediately. commitNowAllowingStateLoss does not throw if the
        // activity state has already been saved.
        getSupportFragmentManager().beginTransaction().
                add(R.id.fl_wrap, myFragment).hide(myFragment).
                add(R.id.fl_wrap, homeFragment).show(homeFragment).commitNowAllowingStateLoss();

        rgTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                LogUtils.e("rgTab onCheckedChange=====");
                // Every fragment in the manager is hidden first, then only the checked tab's
                // fragment is shown, and the transaction runs synchronously.
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                hideFragments(ft);
                switch (checkedId) {
                    case R.id.rb_home:
                        ElasticAction.doAction(rbHome, 400, 0.85f, 0.85f);
                        if (homeFragment != null) {
                            ft.show(homeFragment);
                        }
                        MobclickAgent.onEvent(MainActivity_.this, "shouyetab");
                        break;
                    case R.id.rb_my:
                        ElasticAction.doAction(rbMy, 400, 0.85f, 0.85f);
                        if (myFragment != null) {
                            ft.show(myFragment);
                        }
                        MobclickAgent.onEvent(MainActivity_.this, "wodetab");
                        break;
                }
                ft.commitNowAllowingStateLoss();

            }
        });

        MainActivity_ act = MainActivity_.this;
        rbScan.setOnClickListener(e -> {
            // A missing or empty stored userSID counts as logged out and opens login. Otherwise
            // the pay-password status request starts, and payPwdStatus hides its progress
            // indicator.
            if (TextUtils.isEmpty(SpUtils.getInstance().getStringValue("userSID"))) {
                UiUtils.jumpToPage(MainActivity_.this, LoginActivity.class);
            } else {
                ElasticAction.doAction(rbScan, 400, 0.85f, 0.85f);
                showProgress("");
                presenter.getPayPwdStatus();
            }
        });

        // Both buttons dismiss the points banner shown by advertising, and only Go opens the page
        // first.
        btnGo.setOnClickListener(v -> {
            act.openUrl("http://portal.example/wenchuang/Certified.html");
            layoutFirst.setVisibility(View.GONE);
        });
        tvCancel.setOnClickListener(e -> {
            act.layoutFirst.setVisibility(View.GONE);
        });

        advertising();
    }

    /**
     * Creates the WeChat API and reads whereFrom from the launch intent, defaulting to 0, printing
     * any exception instead of failing. While permissShow is true, it then handles the
     * fine-location permission, either skipping the request or asking through PermissionUtil.
     */
    public void permiss() {
        try {
            api = WXAPIFactory.createWXAPI(this, AppConstants.WX_APP_ID);
            whereFrom = getIntent().getIntExtra("whereFrom", 0);
            Log.e("XMM", "init wxpay====");
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (permissShow) {
            boolean isGps = XXPermissions.isGranted(this, mPremissionNames);
            Log.e("XMM", "isAllowGpsPermission=" + isGps);
            // Example: on the first launch the flag is false, so the request is shown. On a later
            // launch after a refusal the flag is true and the permission is missing, so only
            // initOther runs. A granted permission always takes the request path.
            if (SpUtils.getInstance().getBoolValue("show_gps_permission") && !isGps) {
                initOther();
                return;
            }
            PermissionUtil.getInstance().request(mPremissionNames, new PermissionResultAdapter() {
                @Override
                public void onRationalShow(String... permissions) {
                    permissShow = false;
                    Log.e("XMM", "onRationalShow()");
                    initOther();
                }

                @Override
                public void onPermissionDenied(String... permissions) {
                    permissShow = false;
                    Log.e("XMM", "永久拒绝 onPermissionDenied()");
                    initOther();
                }

                // The no-argument grant only clears the flag and does not call initOther; the
                // varargs overload below does.
                @Override
                public void onPermissionGranted() {
                    permissShow = false;
                    Log.e("XMM", "onPermissionGranted()");
                }

                @Override
                public void onPermissionGranted(String... permissions) {

                    // An RxJava 1 timer emits on the computation scheduler by default, so
                    // AllowGpsEvent is posted one second later from that thread.
                    Observable.timer(1000, TimeUnit.MILLISECONDS).subscribe(new Action1<Long>() {
                        @Override
                        public void call(Long aLong) {
                            RxBus.getInstance().post(new AllowGpsEvent());
                        }
                    });
                    int pSize = permissions.length;
                    int eSize = mPremissionNames.length;
                    permissShow = false;
                    // Navigation and push are initialised here on grant, and from the denial
                    // callbacks or the skipped request otherwise.
                    initOther();
                    Log.e("XMM", "同意GPS权限onPermissionGranted()");
                }
            });
            // Set right after the request is issued, whatever its result, so a later launch
            // without the permission takes the skip branch above.
            SpUtils.getInstance().putValue("show_gps_permission", true);
        }
    }

    /**
     * 隐私协议
     */
    private void showPrivacy() {

        // Without recorded consent, a dialog decides. Disagree records refusal, finishes the
        // activity and ends the process with System.exit(0). Agree records consent, posts Init on
        // RxBus, runs permiss and reports the grant to MobSDK. With consent already recorded,
        // permiss and the MobSDK report run at once.
        if (!HomePrivacyDialogFragment.isAgreeProtocol()) {
            HomePrivacyDialogFragment fragment = HomePrivacyDialogFragment.newInstance();
            fragment.show(getFragmentManager(), "privacy");

            // setCancelable(false) stops back presses and outside touches from dismissing the
            // dialog, so its listener callbacks decide the outcome.
            fragment.setCancelable(false);
            fragment.DisagressListener(new HomePrivacyDialogFragment.PrivacyListener() {
                @Override
                public void disagree() {
                    fragment.setAgreeProtocol(false);
                    finish();
                    System.exit(0);
                }

                @Override
                public void agress() {
                    // One try covers every step, so an exception in permiss skips the MobSDK
                    // report that follows.
                    try {
                        fragment.setAgreeProtocol(true);
                        RxBus.getInstance().post(new Init());
                        permiss();
                        MobSDK.submitPolicyGrantResult(true, null);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            permiss();
            MobSDK.submitPolicyGrantResult(true, null);
        }
    }

    /**
     * Sets up navigation and the push SDK with the application context. It is reached from the
     * rationale, denial and varargs grant callbacks, or from the skip branch in permiss.
     */
    private void initOther() {
        Log.e("initOther", "success");
        NavUtil.initNavi(this);
        PushManager.getInstance().initialize(this.getApplicationContext(), DemoPushService.class);
        PushManager.getInstance().registerPushIntentService(this.getApplicationContext(), DemoIntentService.class);
    }

    /**
     * 广告
     */
    private void advertising() {

        // A whereFrom of 31 shows the points banner from the stored user instead of requesting the
        // home advert. A null, empty or "0" integral shows nothing. Example: an integral of "50"
        // shows the expiry date and a points text whose number textSpan enlarges.
        if (whereFrom == 31) {
            User user = AppUtils.getUser();
            if (user.getIntegral() == null || user.getIntegral().isEmpty() || user.getIntegral().equals("0")) {
            } else {
                layoutFirst.setVisibility(View.VISIBLE);
                tvDate.setText(user.getExpiry());
                textSpan(tvPoints, "获得" + user.getIntegral() + "积分");
            }
        } else {
            // The result comes back through ad.
            homeAdPresenter.getHomeAd();
        }
    }

    /**
     * Adds a hide for every fragment the support fragment manager currently holds to the given
     * transaction, without committing it; the caller commits. A null or empty list adds nothing.
     */
    @SuppressLint("RestrictedApi")
    public void hideFragments(FragmentTransaction ft) {
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if (fragments != null && fragments.size() > 0) {
            for (Fragment fragment : fragments) {
                ft.hide(fragment);
            }
        }
    }

    /**
     * The progress shown by the scan click is hidden first. Status 1 opens SetPayPwdActivity, 2
     * opens CreateCodeAcitivity, and 3 opens ValidatePayPwdActivity tagged with SCAN. Any other
     * value only hides the progress.
     */
    @Override
    public void payPwdStatus(Condition condition) {
        hideProgress();
        if (condition.getCondition() == 1) {
            UiUtils.jumpToPage(MainActivity_.this, SetPayPwdActivity.class);
        } else if (condition.getCondition() == 2) {
            UiUtils.jumpToPage(MainActivity_.this, CreateCodeAcitivity.class);
        } else if (condition.getCondition() == 3) {
            Intent intent = new Intent(MainActivity_.this, ValidatePayPwdActivity.class);
            intent.putExtra("whereFrom", ValidatePayPwdActivity.SCAN);
            startActivity(intent);
        }
    }

    /**
     * These callbacks, through givePoints, are left empty; this screen only reacts to payPwdStatus
     * and ad.
     */
    @Override
    public void validatePwdSuccess() {

    }

    @Override
    public void resetPayPwdSuccess() {

    }

    @Override
    public void setPayPwdSuccess() {

    }

    @Override
    public void modifyPayPwdSuccess() {

    }

    @Override
    public void updateSwitch() {

    }

    @Override
    public void givePoints(GivePoints points) {
    }

    @Override
    public void onBackPressed() {
        twiceBackExit();
    }

    /**
     * A second press within 2000 ms of the last recorded press finishes the activity. A slower
     * press restarts the window with a new hint.
     */
    private void twiceBackExit() {
        if (isSecondBackPressed) {
            if (System.currentTimeMillis() - firstTime < 2 * 1000) {
                finish();
            } else {
                firstTime = System.currentTimeMillis();
                ToastUtil.showShortToast(getString(R.string.twice_click_exit));
            }
        } else {
            isSecondBackPressed = true;
            firstTime = System.currentTimeMillis();
            ToastUtil.showShortToast(getString(R.string.twice_click_exit));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // One try covers all three teardown calls, so an exception from presenter.onDestroy also
        // skips the ad presenter teardown and LocationManager.stop.
        try {
            presenter.onDestroy();
            homeAdPresenter.onDestroy();

            LocationManager.stop();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An advert with an image opens HomePicActivity only when the stored day value differs from
     * CommonUtils.getDayOfDate(). Storing the new value afterwards limits it to one opening per
     * day value. A null advert or an empty image is ignored.
     */
    @Override
    public void ad(Adv adv) {
        if (adv != null && !TextUtils.isEmpty(adv.getImg())) {
            String dateOfDate = CommonUtils.getDayOfDate();
            if (!SpUtils.getInstance().getStringValue(CURRENT_DATE_ACT).equals(dateOfDate)) {
                Intent intent = new Intent(this, HomePicActivity.class);
                intent.putExtra("adv", adv);
                startActivity(intent);
                SpUtils.getInstance().putValue(CURRENT_DATE_ACT, dateOfDate);
            }
        }
    }

    /**
     * Enlarges every character except the first two and last two to three times size. Example: a
     * six-character text gets the span over indices 2 to 4, which covers the two middle
     * characters. Text shorter than four characters makes setSpan throw.
     */
    private void textSpan(TextView textView, String text) {
        SpannableString spannableString = new SpannableString(text);
        RelativeSizeSpan rSpan = new RelativeSizeSpan(3f);
        spannableString.setSpan(rSpan, 2, text.length() - 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }
}
