/*
 * Hosts a WebView page given by the url extra and connects it to native code. Setup attaches
 * IntegralPresenter and SharePresenter, reads whereFrom to choose the title-bar behaviour, and
 * exposes AndroidWebViewForJs to page scripts as window.app. The bridge's points listener asks the
 * presenter for points, and integral pushes a balance back into the page through a javascript:
 * URL. For ad entries the share content is fetched by id and stored, and the right title text
 * opens the share panel once it is set. Back steps through web history first, and teardown clears
 * and destroys the WebView.
 */
package com.veltevik.culture.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;

import butterknife.BindView;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.veltevik.culture.R;
import com.veltevik.culture.mvp.base.IPresenter;
import com.veltevik.culture.mvp.bean.Balance;
import com.veltevik.culture.mvp.bean.ShareEntity;
import com.veltevik.culture.mvp.contract.IntegralContract;
import com.veltevik.culture.mvp.contract.ShareContract;
import com.veltevik.culture.mvp.presenter.IntegralPresenter;
import com.veltevik.culture.mvp.presenter.SharePresenter;
import com.veltevik.culture.mvp.ui.activity.base.BaseActivity;
import com.veltevik.culture.mvp.ui.activity.integral.IntegralRecordActivity;
import com.veltevik.culture.util.AndroidWebViewForJs;
import com.veltevik.culture.util.UiUtils;
import com.veltevik.culture.widget.TitleBarView;

import javax.inject.Inject;

public class AndroidWebViewActivity extends BaseActivity implements IntegralContract.View, ShareContract.View {
    @BindView(R.id.android_webview)
    WebView webView;
    /**
     * Page address from the intent. It is reloaded when request 100 returns with result 200.
     */
    String url;
    @BindView(R.id.title_bar)
    TitleBarView titleBarView;
    private AndroidWebViewForJs mAndroidWebViewForJs;
    @Inject
    IntegralPresenter presenter;
    /**
     * Entry source from the intent extra, 0 when absent. AD, INV and StartAdvActivity.START_AD
     * choose the title and back behaviour.
     */
    int whereFrom;
    public final static int AD = 0x143;
    public final static int INV = 0x144;
    @Inject
    SharePresenter sharePresenter;
    private ShareEntity shareEntity;
    /**
     * Share content id from the intent, set only for ad entries.
     */
    private String id;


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
    public int getLayoutId() {
        return R.layout.activity_android_web;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        presenter.onCreate();
        presenter.attachView(this);
        sharePresenter.onCreate();
        sharePresenter.attachView(this);
        whereFrom = getIntent().getIntExtra("whereFrom", 0);

        initTitlBar();
        // Must run before the URL checks below, because it reads the url extra into the field they
        // compare.
        initWebView();
        // Ad entries show the right text, which initTitlBar already wired to showShare, and
        // request share content for the id.
        if (whereFrom == AD || whereFrom == StartAdvActivity.START_AD) {
            titleBarView.setRightTextVisibility(View.VISIBLE);
            id = getIntent().getStringExtra("id");
            sharePresenter.onCreate();
            sharePresenter.attachView(this);
            sharePresenter.getShareContent(id);


        } else {
            titleBarView.setRightTextVisibility(View.GONE);
            // Putting the constant first keeps equals null-safe when no url extra was given. For
            // this page the share action is replaced by a link to the points record screen.
            if ("http://app.example/wenchuang/Certified.html".equals(url)) {
                titleBarView.setRightTextVisibility(View.VISIBLE);
                titleBarView.setTitleRightStr("积分记录");
                titleBarView.setOnRightTextClickListener(v -> UiUtils.jumpToPage(this, IntegralRecordActivity.class));
            } else if ("http://app.example/wenchuang/Role.html".equals(url)) {
                titleBarView.setTitleText("活动规则");
            }
        }


    }

    private void initTitlBar() {
        titleBarView.setOnLeftBtnClickListener(v -> {
            // Lets the page run its closeWindow script. onBackPressed may then only step back in
            // web history instead of leaving.
            webView.loadUrl("javascript:closeWindow()");
            onBackPressed();
        });
        titleBarView.setOnRightTextClickListener(v-> {
            showShare();
        });
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        webView.resumeTimers();
        webView.setHorizontalScrollbarOverlay(true);
        webView.setHorizontalScrollBarEnabled(false);//不显示水平滚动条
        webView.setVerticalScrollBarEnabled(false);//不显示垂直滚动条
        webView.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);//设置web支持javascript
        settings.setTextZoom(100);//文字大小比例
        settings.setUseWideViewPort(true);//支持viewport
        settings.setLoadWithOverviewMode(true);//设置加载时界面自适应屏幕
        settings.setBuiltInZoomControls(false);//设置是否有默认的缩放机制，如果支持，显示一个控件
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);
        settings.setDomStorageEnabled(true);
        settings.setSavePassword(false);   //不保存密码

        mAndroidWebViewForJs = new AndroidWebViewForJs(this, webView, titleBarView);
        //调用addJavascriptInterface	  这个方法可以实现js调用android的代码
        //第二个参数是在web中通过window.app访问该对象的名称
        webView.addJavascriptInterface(mAndroidWebViewForJs, "app");
        // When the page asks for points, the presenter is called; integral below is what sends a
        // balance back to the page.
        mAndroidWebViewForJs.setGetPointsListener(() -> presenter.getIntegral());
        webView.setWebViewClient(new WebViewClient() {
            @Override

            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.indexOf("tel:") == 0) {
                    Uri uri = Uri.parse(url.replace("/", ""));
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(uri);
                    startActivity(intent);
                    return true;
                }

                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Ad entries get a fixed title. INV keeps whatever title was set. Every other
                // entry takes the loaded page's title.
                if (whereFrom == AD || whereFrom == StartAdvActivity.START_AD) {
                    titleBarView.setTitleText("详情");


                } else if (whereFrom != INV) {
                    titleBarView.setTitleText(view.getTitle());
                }
            }
        });

        // Nothing loads when the extra is missing or empty.
        url = getIntent().getStringExtra("url");
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request 10011 the payResult extra, or -1 when there is no data or no extra, is
        // passed to the page's payCallback.
        if (requestCode == 10011) {
            int result = -1;
            if (data != null) {
                result = data.getIntExtra("payResult", -1);
            }
            webView.loadUrl("javascript:mhx.payCallback(" + result + ")");

        } else if (requestCode == 100 && resultCode == 200) {
            webView.loadUrl(url);
        }
    }

    public void setTitle(String title) {
        // Null titles are ignored, so the current title stays.
        if (title == null) {
            return;
        }
        titleBarView.setTitleText(title);
    }

    @Override
    public void onBackPressed() {
        // Back walks web history first and leaves only from the first page. An entry from the
        // start ad opens MainActivity_ before finishing.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            if (whereFrom == StartAdvActivity.START_AD) {
                startActivity(new Intent(this, MainActivity_.class));
            }
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

    }


    @Override
    protected void onDestroy() {
        // The bridge is removed and the view emptied before destroy. webView is then null, so
        // nothing may touch it after this point.
        webView.removeJavascriptInterface("app");
        webView.clearCache(true);
        webView.clearHistory();
        webView.clearFormData();
        webView.loadUrl("about:blank");
        webView.freeMemory();
        webView.pauseTimers();
        webView.destroy();
        webView = null;
        super.onDestroy();
        if (sharePresenter != null) {
            sharePresenter.onDestroy();
        }
    }


    @Override
    public void integral(Balance balance) {
        // The balance is inserted unquoted into the script call; a balance of 30 becomes
        // gainIntegralCallback(30).
        webView.loadUrl("javascript:gainIntegralCallback(" + balance.getBalance() + ")");
    }

    private void showShare() {
        // The entity is set only through share. Until then, tapping the share action does nothing.
        if (shareEntity == null) {
            return;
        }
        Log.e("showShare!",shareEntity.getTitle());
        OnekeyShare oks = new OnekeyShare();
        // 关闭sso授权
        oks.disableSSOWhenAuthorize();

        // title标题，微信、QQ和QQ空间等平台使用
        oks.setTitle(shareEntity.getTitle());
        // titleUrl QQ和QQ空间跳转链接
        oks.setTitleUrl(shareEntity.getUrl());
        // text是分享文本，所有平台都需要这个字段
        oks.setText(shareEntity.getDesc());
        // imageUrl：网络图片 url
        oks.setImageUrl(shareEntity.getThumb());
        // url在微信、微博，Facebook等平台中使用
        oks.setUrl(shareEntity.getUrl());
        // comment是我对这条分享的评论，仅在QQ空间使用
        oks.setComment("");
        // site是分享此内容的网站名称，仅在QQ空间使用
        oks.setSite("文旅成都");
        // siteUrl是分享此内容的网站地址，仅在QQ空间使用
        oks.setSiteUrl(shareEntity.getUrl());

        // 启动分享GUI
        oks.show(this);
    }

    @Override
    public void share(ShareEntity s) {
        // Stored for showShare; a later call replaces it.
        shareEntity = s;
    }
}
