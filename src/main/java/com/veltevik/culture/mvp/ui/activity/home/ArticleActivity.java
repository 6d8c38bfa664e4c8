/*
 * Shows one article in a WebView and lets the reader like, unlike or share it. initViews attaches
 * this view to both presenters and reads the article id, then init checks the stored session id
 * and requests the detail, which comes back through articleContent. That callback draws the like
 * state, loads the content as a URL or as inline HTML depending on type, and sets the like and
 * share handlers. Logged-out taps open LoginActivity, and a result of 200 reruns init.
 * praiseSucess and disPraise keep userPraise in step with the icon and label.
 */
package com.veltevik.culture.mvp.ui.activity.home;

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

import butterknife.BindView;

import cn.sharesdk.onekeyshare.OnekeyShare;

import com.veltevik.culture.R;
import com.veltevik.culture.common.event.PraiseEvent;
import com.veltevik.culture.mvp.base.IPresenter;
import com.veltevik.culture.mvp.bean.article.ArticleDetailBean;
import com.veltevik.culture.mvp.contract.ArticleDetailContract;
import com.veltevik.culture.mvp.contract.ArticlePraiseContract;
import com.veltevik.culture.mvp.presenter.ArticleDetailPresenter;
import com.veltevik.culture.mvp.presenter.ArticlePraisePresenter;
import com.veltevik.culture.mvp.ui.activity.base.BaseActivity;
import com.veltevik.culture.mvp.ui.activity.user.LoginActivity;
import com.veltevik.culture.util.RxBus;
import com.veltevik.culture.util.SpUtils;
import com.veltevik.culture.util.UiUtils;
import com.veltevik.culture.widget.TitleBarView;

import javax.inject.Inject;

public class ArticleActivity extends BaseActivity implements ArticlePraiseContract.View,ArticleDetailContract.View {

    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.web_article)
    WebView webArticle;
    @BindView(R.id.cb_praise)
    TextView cbPraise;
    @BindView(R.id.ll_praise)
    LinearLayout llPraise;
    @BindView(R.id.praise_img)
    ImageView praiseImg;
    @Inject
    ArticlePraisePresenter articlePraisePresenter;
    /**
     * Article id from the "id" intent extra. It is used for the detail, like and unlike requests.
     */
    private String id;
    /**
     * Session id read from the "userSID" preference. Null or empty means logged out, and the click
     * handlers read this field at click time.
     */
    private String sid;
    /**
     * 1 when the article is liked, 0 otherwise. It decides whether the next tap sends an unlike or
     * a like.
     */
    private int userPraise;
    @Inject
    ArticleDetailPresenter articleDetailPresenter;
    private boolean isLogin;
    /**
     * Kept for share(), which reads its title, content, synopsis and image. It is null until
     * articleContent first runs.
     */
    private ArticleDetailBean articleDetailBean;

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Nullable
    @Override
    public IPresenter createPresenter() {
        // Only the detail presenter goes to the base class. The praise presenter is created and
        // attached in initViews and destroyed in onDestroy by this class.
        return articleDetailPresenter;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Both presenters are attached before init, so the detail request sent at the end of init
        // has a view to report to.
        articlePraisePresenter.onCreate();
        articlePraisePresenter.attachView(this);
        id = getIntent().getStringExtra("id");
        articleDetailPresenter.onCreate();
        articleDetailPresenter.attachView(this);
        init();
    }

    private void init() {
        sid = SpUtils.getInstance().getStringValue("userSID");
        if (TextUtils.isEmpty(sid)){
            isLogin = false;
        }else {
            isLogin = true;
        }
        // Runs again from onActivityResult after login, re-reading sid and asking for the detail a
        // second time.
        articleDetailPresenter.getArticleDetail(id,isLogin);
    }

    @Override
    protected void onBeforeFinish() {
        super.onBeforeFinish();
        // Posts a PraiseEvent on leaving, so subscribers can pick up any like change made on this
        // screen.
        RxBus.getInstance().post(new PraiseEvent());
    }

    @Override
    public void praiseSucess() {
        // Called after the presenter confirms a like. It flips the stored flag together with the
        // icon and label.
        userPraise = 1;
        praiseImg.setImageResource(R.mipmap.rec_like_pre);
        cbPraise.setText("已点赞");
    }

    @Override
    public void disPraise() {
        userPraise = 0;
        praiseImg.setImageResource(R.mipmap.rec_like_nor);
        cbPraise.setText("点赞");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_article;
    }

    @Override
    public void articleContent(ArticleDetailBean articleDetailBean) {
        this.articleDetailBean = articleDetailBean;
        // The initial icon and label follow the server's userPraise value, where 1 means liked.
        if (articleDetailBean.getUserPraise() == 1){
            praiseImg.setImageResource(R.mipmap.rec_like_pre);
            cbPraise.setText("已点赞");
        }else {
            praiseImg.setImageResource(R.mipmap.rec_like_nor);
            cbPraise.setText("点赞");
        }
        UiUtils.setWebviewSetting(webArticle.getSettings(),getApplicationContext().getCacheDir().getAbsolutePath());
        // Type 1 treats content as a URL and shows the right-side share text. Type 2 treats
        // content as an HTML string with no base URL. Any other type loads nothing.
        if (articleDetailBean.getType() == 1){
            titleBar.setRightTextVisibility(View.VISIBLE);
            webArticle.loadUrl(articleDetailBean.getContent());
        }else if (articleDetailBean.getType() == 2){
            webArticle.loadDataWithBaseURL(null, articleDetailBean.getContent(), "text/html", "UTF-8", null);
        }
        // With a WebViewClient set, links clicked in the page open inside this WebView instead of
        // being handed to another app.
        webArticle.setWebViewClient(new WebViewClient());
        // 0 is fully transparent, so the layout background shows behind the page.
        webArticle.setBackgroundColor(0);
        userPraise = articleDetailBean.getUserPraise();
        // The listener is set again each time articleContent runs, for example after a reload
        // triggered by login, and the newer listener replaces the old one.
        llPraise.setOnClickListener(v -> {
            if (TextUtils.isEmpty(sid)){
                Intent intent = new Intent(ArticleActivity.this,LoginActivity.class);
                intent.putExtra("isLogin",true);
                // Request code 100 is the one onActivityResult checks for before reloading.
                startActivityForResult(intent,100);
            }else {
                if (userPraise==1){
                    articlePraisePresenter.discussPraise(id);
                }else {
                    articlePraisePresenter.articlePraise(id);
                }

            }
        });

        // This listener is set for every type, but the right text is made visible only for type 1.
        titleBar.setOnRightTextClickListener(v -> {
            if (TextUtils.isEmpty(sid)){
                Intent intent = new Intent(ArticleActivity.this,LoginActivity.class);
                intent.putExtra("isLogin",true);
                startActivityForResult(intent,100);
            }else {
                share();
            }
        });
    }

    private void share() {
        OnekeyShare oks = new OnekeyShare();
        oks.disableSSOWhenAuthorize();
        oks.setTitle(articleDetailBean.getTitle());
        oks.setTitleUrl(articleDetailBean.getContent());
        oks.setText(articleDetailBean.getSynopsis());
        oks.setImageUrl(articleDetailBean.getImage());
        oks.setUrl(articleDetailBean.getContent());
        oks.setComment("");
        oks.setSite("文旅成都");
        oks.setSiteUrl(articleDetailBean.getContent());
        oks.show(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 100 combined with result 200 triggers the reload; any other result leaves
        // the page as it is.
        if (requestCode == 100 && resultCode == 200){
            init();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends both presenters, matching the two onCreate calls in initViews.
        articlePraisePresenter.onDestroy();
        articleDetailPresenter.onDestroy();
    }
}
