/*
 * Bridge whose @JavascriptInterface methods let a page in the com.tencent.smtt.sdk WebView call
 * into the app. Through it the page can go back, open the identity, login and order screens, read
 * the stored sid and phone, get a time-based keycode and set the title. Bridge calls arrive off
 * the main thread, so anything that touches the WebView or a view is posted or observed on the UI
 * thread first. Points requests from the page are handed to a GetPointsListener that the host
 * sets.
 */
package com.veltevik.culture.util;

import android.content.Intent;
import android.util.Log;
import android.webkit.JavascriptInterface;

import com.google.gson.Gson;
import com.veltevik.culture.mvp.bean.order.OrderEntity;
import com.veltevik.culture.mvp.ui.activity.base.BaseActivity;
import com.veltevik.culture.mvp.ui.activity.order.CommonSureOrderActivity;
import com.veltevik.culture.mvp.ui.activity.user.IdentityAuthActivity;
import com.veltevik.culture.mvp.ui.activity.user.LoginActivity;
import com.veltevik.culture.repository.net.JsonUtils;
import com.veltevik.culture.widget.TitleBarView;
import com.tencent.smtt.sdk.WebView;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class AndroidForJs {

    private WebView mWebView;
    private BaseActivity mContext;
    private TitleBarView titleBarView;

    public AndroidForJs(BaseActivity context, WebView webView) {
        mContext = context;
        this.mWebView = webView;
    }

    /**
     * Only this constructor sets titleBarView, so setTitle works only on a bridge built with it.
     */
    public AndroidForJs(BaseActivity context, WebView webView, TitleBarView titleBarView) {
        this.mWebView = webView;
        this.mContext = context;
        this.titleBarView = titleBarView;
    }

    //H5 中调用安卓
    @JavascriptInterface
    public void goBack() {

        // The history check and the back step run on the WebView's thread. With no page history,
        // the hosting activity is finished instead.
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                if (mWebView.canGoBack()) {
                    mWebView.goBack();
                } else {
                    mContext.finish();
                }
            }
        });
    }


    /**
     * Stays null until the host sets it, and while null a gainIntegral call does nothing.
     */
    GetPointsListener getPointsListener;

    public void getPoints() {
        if (getPointsListener != null)
            getPointsListener.getPoints();
    }

    public interface GetPointsListener {
        void getPoints();
    }


    /**
     * 跳转到身份认证页面
     */
    @JavascriptInterface
    public void goToAuthenticate() {
        UiUtils.jumpToPage(mContext, IdentityAuthActivity.class);
    }


    @JavascriptInterface
    public void gainIntegral() {
        getPoints();
    }


    @JavascriptInterface
    public void appReady() {
        // Fires a bubbling, cancelable DOM CustomEvent named appReady on document. The javascript:
        // prefix below makes loadUrl run it in the current page instead of navigating.
        final String dataString = "document.dispatchEvent(new CustomEvent('appReady', {detail: 0,bubbles: true,cancelable: true}))";
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                mWebView.loadUrl("javascript:" + dataString);
            }
        });
    }

    /**
     * 获取当前系统时间（秒）
     */
    public String getSystemTime() {
        // Cutting the 13-digit millisecond string to 10 characters gives whole seconds:
        // 1700000000123 becomes 1700000000.
        long currenttime = System.currentTimeMillis();
        return ("" + currenttime).substring(0, 10);
    }

    @JavascriptInterface
    public String getKeycode() {
        // Hashes the seconds string plus a fixed suffix, so the result only repeats within the
        // same second.
        return JsonUtils.getMD5FromStr(getSystemTime() + "KEYCODE_SALT_PLACEHOLDER");
    }

    @JavascriptInterface
    public String getDate() {
        return getSystemTime();
    }


    @JavascriptInterface
    public void setTitle(final String title) {

        Observable.just(1)            //切换到主线程设置标题
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Integer>() {
                    @Override
                    public void call(Integer integer) {
                        titleBarView.setTitleText(title);
                    }
                });
    }

    @JavascriptInterface
    public void share() {
        //分享的弹窗
        mContext.sharePop();
    }

    @JavascriptInterface
    public String getSid() {
        return AppUtils.getSid();
    }

    @JavascriptInterface
    public String getPhone() {
        return AppUtils.getPhone();
    }

    @JavascriptInterface
    public void startPay(String json) {
        // Gson fills OrderEntity from the page's JSON, and the order goes to the confirm screen
        // marked as coming from the mall.
        OrderEntity order = new Gson().fromJson(json, OrderEntity.class);

        Intent entryIntent = new Intent(mContext, CommonSureOrderActivity.class);
        entryIntent.putExtra("orderToPay", order);
        entryIntent.putExtra("whereFrom", CommonSureOrderActivity.FROM_MALL);

        // Request code 10011 lets the activity's onActivityResult tell a payment result from a
        // login result, which uses 100.
        mContext.startActivityForResult(entryIntent, 10011);

    }

    @JavascriptInterface
    public void login() {

        Log.e("登陆接口", "login");
        Intent entryIntent = new Intent(mContext, LoginActivity.class);
        entryIntent.putExtra("isLogin", true);
        mContext.startActivityForResult(entryIntent, 100);
    }


    public GetPointsListener getGetPointsListener() {
        return getPointsListener;
    }

    public void setGetPointsListener(GetPointsListener getPointsListener) {
        this.getPointsListener = getPointsListener;
    }
}
