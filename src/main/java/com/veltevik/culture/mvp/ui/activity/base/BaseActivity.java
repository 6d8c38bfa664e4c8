/*
 * Base class for this app's MVP screens. onCreate locks portrait and builds the Dagger component,
 * then inflates the subclass layout and runs subclass injection. It then creates and attaches the
 * presenter, binds views with ButterKnife and calls initViews. It also subscribes to a global
 * RxBus stream of BaseBean results on the main thread, hiding the loading prompt on each event and
 * then clearing the login state or toasting errors. onDestroy releases that subscription, the
 * presenter and open dialogs, and the class serves SharePopup clicks with an invite QR page or a
 * share dialog.
 */
package com.veltevik.culture.mvp.ui.activity.base;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebStorage;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.ButterKnife;

import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.gyf.barlibrary.ImmersionBar;
import com.kaopiz.kprogresshud.KProgressHUD;
import com.veltevik.culture.App;
import com.veltevik.culture.R;
import com.veltevik.culture.di.component.ActivityComponent;
import com.veltevik.culture.di.component.DaggerActivityComponent;
import com.veltevik.culture.di.module.ActivityModule;
import com.veltevik.culture.mvp.base.IPresenter;
import com.veltevik.culture.mvp.base.IView;
import com.veltevik.culture.mvp.bean.base.BaseBean;
import com.veltevik.culture.mvp.dialog.HomePrivacyDialogFragment;
import com.veltevik.culture.mvp.ui.activity.MainActivity_;
import com.veltevik.culture.mvp.ui.activity.AndroidWebViewActivity;
import com.veltevik.culture.mvp.ui.activity.user.LoginActivity;
import com.veltevik.culture.mvp.ui.activity.user.QrCodeActiivity;
import com.veltevik.culture.util.AppUtils;
import com.veltevik.culture.util.InputMethodUtils;
import com.veltevik.culture.util.NetUtil;
import com.veltevik.culture.util.Prompt;
import com.veltevik.culture.util.RxBus;
import com.veltevik.culture.util.SpUtils;
import com.veltevik.culture.util.ToastUtil;
import com.veltevik.culture.util.UiUtils;
import com.veltevik.culture.widget.SharePopup;
import com.veltevik.culture.widget.TitleBarView;
import com.umeng.analytics.MobclickAgent;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * onCreate passes this to the presenter as V through an unchecked cast, so subclasses are expected
 * to implement V themselves.
 */
public abstract class BaseActivity<V extends IView, P extends IPresenter<V>> extends AppCompatActivity
        implements IView, SharePopup.MyClickListener {
    /**
     * Stays null when createPresenter returns null, and each use here checks for that.
     */
    protected P mPresenter;
    protected CompositeSubscription mCompositeSubscription = new CompositeSubscription();
    protected ActivityComponent mActivityComponent;
    protected KProgressHUD mProgressDialog;
    private AlertDialog customDialog;

    /**
     * Holds a value only after onCreate has run initActivityComponent; subclasses read it inside
     * initInjector.
     */
    public ActivityComponent getActivityComponent() {
        return mActivityComponent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) { //默认竖屏
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // Subclass hook that runs before super.onCreate, for settings that must be in place before
        // the activity is created.
        beforeInvokeSuperOnCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
        NetUtil.isNetworkErrThenShowMsg();
        // The component must exist before initInjector runs below, because subclasses inject
        // through it.
        initActivityComponent(); //初始化注入组件
        setTitleBarColor(R.color.colorWhite);
        // The layout must be inflated before ButterKnife.bind and dealTitleBar, which both look
        // views up by id.
        setContentView(getLayoutId());
        initInjector();
        // Called after initInjector, so createPresenter can hand back an injected instance.
        mPresenter = createPresenter();
        ButterKnife.bind(this);
        if (mPresenter != null) {
            mPresenter.attachView((V) this);
            mPresenter.onCreate();
        }
        dealTitleBar();
        initViews(savedInstanceState);
        // Each BaseBean posted on RxBus reaches every BaseActivity still subscribed, so each open
        // screen runs this handler; hideProgress runs first, even when the event is null.
        Subscription rxbusSubscription = RxBus.getInstance().toObservable(BaseBean.class).observeOn(AndroidSchedulers.mainThread()).subscribe(res -> {
            hideProgress();
            if (null != res) {
                // 登录失效：清除登录信息与网页缓存后重新登录
                if (res.errorCode == 600127) {
                    // Blanks the stored session ID and phone, then wipes WebView cookies, web
                    // storage and the WebView databases so web pages lose the old session too.
                    SpUtils.getInstance().putValue("userSID", "");
                    SpUtils.getInstance().putValue("phone", "");
                    CookieSyncManager.createInstance(App.getAppContext());
                    CookieManager cookieManager = CookieManager.getInstance();

                    // API 21 and later have removeSessionCookies and flush; older versions must
                    // sync through CookieSyncManager instead.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        cookieManager.removeSessionCookies(null);
                        cookieManager.removeAllCookie();
                        cookieManager.flush();
                    } else {
                        cookieManager.removeSessionCookie();
                        cookieManager.removeAllCookie();
                        CookieSyncManager.getInstance().sync();
                    }
                    WebStorage.getInstance().deleteAllData();
                    App.getAppContext().deleteDatabase("webview.db");
                    App.getAppContext().deleteDatabase("webviewCache.db");
                    ToastUtil.showShortToast("登录失效，请重新登录");
                    // MainActivity_ is started before LoginActivity, so the login screen ends on
                    // top with the main screen beneath it.
                    UiUtils.jumpToPage(this, MainActivity_.class);
                    UiUtils.jumpToPage(this, LoginActivity.class);
                } else if (!TextUtils.isEmpty(res.error)) {
                    // Error code 100218 and that exact message are dropped silently; any other
                    // non-empty error is shown as a toast.
                    if (res.errorCode == 100218) {
                        return;
                    } else if (res.error.equals("无版本更新")) {
                        return;
                    } else {
                        ToastUtil.showShortToast(res.error);
                    }
                }
            }
        });
        // Kept so onDestroy can unsubscribe; without it, a destroyed activity would go on handling
        // bus events.
        mCompositeSubscription.add(rxbusSubscription);
        // The popup is built at the end of onCreate, so sharePop only works after onCreate has
        // finished.
        sharePopup = new SharePopup(this);
        sharePopup.setMyClickListener(this);
    }

    private void initActivityComponent() {
        // Builds a per-activity component on top of the application component; it casts
        // getApplication() to App.
        mActivityComponent = DaggerActivityComponent
                .builder()
                .applicationComponent(((App) getApplication()).getApplicationComponent())
                .activityModule(new ActivityModule(this))
                .build();
    }

    /**
     * before onCreate
     *
     * @param savedInstanceState
     */
    protected void beforeInvokeSuperOnCreate(Bundle savedInstanceState) {
    }

    /**
     * do inject here
     */
    public abstract void initInjector();

    protected void setStatusBarTranslucent() {
    }

    @Nullable
    public abstract P createPresenter();

    /**
     * 标题布局
     */
    final void dealTitleBar() {
        // The back handler is wired only when the view with id title_bar is a TitleBarView;
        // instanceof is already false for null.
        View titleBar = findViewById(R.id.title_bar);
        if (titleBar != null && titleBar instanceof TitleBarView) {//标题设置
            ((TitleBarView) titleBar).setOnLeftBtnClickListener(v -> {
                // Lets subclasses act first, then closes the keyboard before going back.
                onBeforeFinish();
                UiUtils.hideSoftInput(this);
                onBackPressed();
            });
        }
    }

    protected void onBeforeFinish() {

    }

    @Override
    protected void onDestroy() {
        // The presenter is torn down first, then the bus subscription is cancelled, leaks are
        // cleared and dialogs are closed, all before super.onDestroy.
        if (mPresenter != null) {
            mPresenter.onDestroy();
        }
        mCompositeSubscription.unsubscribe();
        InputMethodUtils.fixInputMethodManagerLeak(this);
        Prompt.getInstance().dismissAllDialog();
        super.onDestroy();
    }

    @Override
    public void showProgress(String msg) {
        Prompt.getInstance().showLoading(this, false);
    }

    @Override
    public void hideProgress() {
        // The RxBus handler in onCreate calls this on every event as well.
        Prompt.getInstance().closeLoading();
    }

    @Override
    public void showMsg(String msg) {
        ToastUtil.showShortToast(msg);
    }

    /*
     * 获取当前视图的资源id
     * @return
     */
    @LayoutRes
    public abstract int getLayoutId();

    public abstract void initViews(Bundle savedInstanceState);

    /**
     * 使用网页
     */
    public void openUrl(String url) {
        // The target screen reads the address from the "url" extra.
        Intent intent = new Intent(this, AndroidWebViewActivity.class);
        intent.putExtra("url", url);
        startActivity(intent);
    }

    protected void openUrlWithToken(String url) {

    }

    @Override
    public void setSupportActionBar(@Nullable Toolbar toolbar) {
        super.setSupportActionBar(toolbar);
    }

    public void setTitleBarColor(int colorResId) {
        // Sets the status bar to the given color with dark icons; onCreate calls this with white
        // before setContentView.
        ImmersionBar.with(this)
                .statusBarColor(colorResId)
                .statusBarDarkFont(true)
                .init();
    }

    /**
     * [隐藏底部虚拟按键条]
     */
    protected void hideBottomUIMenu() {
        //隐藏虚拟按键，并且全屏
        if (Build.VERSION.SDK_INT > 11 && Build.VERSION.SDK_INT < 19) { // lower api
            // On API 12 to 18, only the navigation bar is hidden.
            View v = this.getWindow().getDecorView();
            v.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        } else if (Build.VERSION.SDK_INT >= 19) {
            //for new api versions.
            View decorView = getWindow().getDecorView();
            // On API 19 and later, the status bar is hidden too, and sticky immersive mode lets
            // swiped-in bars hide again by themselves.
            int uiOptions = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                    | View.SYSTEM_UI_FLAG_FULLSCREEN
                    | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            decorView.setSystemUiVisibility(uiOptions);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Analytics sessions are recorded only after the user has accepted the privacy protocol.
        if (HomePrivacyDialogFragment.isAgreeProtocol()) {
            MobclickAgent.onResume(this);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (HomePrivacyDialogFragment.isAgreeProtocol()) {
            MobclickAgent.onPause(this);
        }
    }


    @Override
    public void code() {
        // Opens QrCodeActiivity with the invite page address, which carries the user's phone
        // number as tel.
        Bundle bundle = new Bundle();
        bundle.putString("", "http://h5.example/wenchuang/shareReg.html?tel=" + AppUtils.getPhone());
        UiUtils.jumpToPage(this, QrCodeActiivity.class, bundle);
    }

    @Override
    public void share(String platformName) {
        // Builds a one-key share dialog with the promo title and text, the invite link carrying
        // the user's phone, and the app icon, fixed to the chosen platform.
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        Log.e("platform", platformName);
        if (platformName == Wechat.NAME | platformName == QQ.NAME) {
            oks.setTitle("成都市文化惠民补贴火热申领中，最高200。积分有限，赠完即止。");
            oks.setText("文轩、方所、钟书阁、布克、言几又、成都金沙博物馆、太平洋影院等均可使用！");
        } else {
            oks.setTitle("成都市文化惠民补贴火热申领中，最高200。积分有限，赠完即止。");
            oks.setText("文轩、方所、钟书阁、布克、言几又、成都金沙博物馆、太平洋影院等均可使用！");
        }
        oks.setTitleUrl("http://h5.example/wenchuang/shareReg.html?tel=" + AppUtils.getPhone());
        oks.setImageData(BitmapFactory.decodeResource(getResources(), R.mipmap.app_icon));
        oks.setUrl("http://h5.example/wenchuang/shareReg.html?tel=" + AppUtils.getPhone());
        oks.setComment("邀你领取200成都市文化惠民补贴");
        oks.setSite("邀你领取200成都市文化惠民补贴");
        oks.setSiteUrl("http://h5.example/wenchuang/shareReg.html?tel=" + AppUtils.getPhone());
        // 启动分享GUI
        oks.setPlatform(platformName);
        oks.show(this);
    }

    /**
     * Assigned in onCreate and used by sharePop.
     */
    SharePopup sharePopup;

    public void sharePop() {
        sharePopup.showPopupWindow();
    }

}
