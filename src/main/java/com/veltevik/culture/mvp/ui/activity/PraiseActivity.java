/*
 * Lists articles in pages, either the recommended list or the user's praised list, chosen by
 * comparing the screen title with two string resources. Both presenters are attached by hand in
 * initViews and released in onDestroy, since createPresenter returns null. Every onResume and
 * every pull-to-refresh reloads from page 1, and load-more requests the next page. articleList
 * replaces or appends rows, and fail handles errors.
 */
package com.veltevik.culture.mvp.ui.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.veltevik.culture.R;
import com.veltevik.culture.mvp.base.IPresenter;
import com.veltevik.culture.mvp.bean.article.ArticleItemBean;
import com.veltevik.culture.mvp.contract.ArticleContract;
import com.veltevik.culture.mvp.presenter.ArticlePresenter;
import com.veltevik.culture.mvp.presenter.PraisePresenter;
import com.veltevik.culture.mvp.ui.activity.base.BaseActivity;
import com.veltevik.culture.mvp.ui.adapter.PraiseAdapter;
import com.veltevik.culture.util.NetUtil;
import com.veltevik.culture.widget.CustomRecyclerView;
import com.veltevik.culture.widget.TitleBarView;

import java.util.List;

import javax.inject.Inject;

public class PraiseActivity extends BaseActivity implements ArticleContract.View, CustomRecyclerView.RecyclerListener {

    @Inject
    ArticlePresenter presenter;
    @Inject
    PraisePresenter praisePresenter;
    PraiseAdapter praiseAdapter;


    @BindView(R.id.lv_praise)
    CustomRecyclerView lvPraise;
    @BindView(R.id.title_bar)
    TitleBarView titleBarView;

    /**
     * Next page to request; page keeps the page of the request in flight, so articleList and fail
     * can tell page 1 from later pages.
     */
    private int mCurrentPage = 1;
    private int page;
    private String title;
    private int pageSize = 10;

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
    public int getLayoutId() {
        return R.layout.activity_praise;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Both presenters are created and attached to this same view here, before any request is
        // made.
        presenter.onCreate();
        presenter.attachView(this);
        praisePresenter.onCreate();
        praisePresenter.attachView(this);
        title = getIntent().getStringExtra("");
        titleBarView.setTitleText(title);
        lvPraise.setListener(this);
        lvPraise.addLine(true);
        praiseAdapter = new PraiseAdapter(this);
        lvPraise.setAdapter(praiseAdapter);
    }

    private void netGetData() {
        page = mCurrentPage;
        lvPraise.startRefreshing();
        // A title that matches neither string resource sends no request.
        if (title.equals(getString(R.string.hot_recommend))) {
            presenter.getArticle(mCurrentPage, pageSize);
        } else if (title.equals(getString(R.string.my_praise))){
            praisePresenter.getArticle(mCurrentPage, pageSize);
        }
    }

    @Override
    protected void onResume() {
        // Reloading here means that coming back from another screen shows page 1 again and drops
        // any later pages loaded before.
        super.onResume();
        mCurrentPage = 1;
        netGetData();
    }

    @Override
    public void articleList(List<ArticleItemBean> list) {
        lvPraise.stopRefreshing();
        // Hides any earlier empty or error view before deciding what to show.
        lvPraise.setEmptyGone();
        // An empty first page still clears the adapter so old rows vanish, then picks the empty
        // message and image according to which list this screen shows.
        if (page == 1 && list.isEmpty()) {
            praiseAdapter.setLists(list);
            praiseAdapter.notifyDataSetChanged();
            if (title.equals(getString(R.string.my_praise))) {
                lvPraise.setEmptyResult("暂无点赞",
                        getResources().getDrawable(R.mipmap.me_like_default));
            } else {
                lvPraise.setEmptyResult("暂无推荐，请去首页查看其他活动",
                        getResources().getDrawable(R.mipmap.system_recommend_default));
            }
        } else {
            if (page == 1) {
                praiseAdapter.setLists(list);
            } else {
                praiseAdapter.addAll(list);
            }
            praiseAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void fail() {
        // Only a failed first page shows the error view; a failed later page only stops the
        // indicator and steps the page counter back.
        lvPraise.stopRefreshing();
        if (page == 1) {
            lvPraise.setEmptyResult("网络开小差了\n点击可刷新",
                    getResources().getDrawable(R.mipmap.default_wrong));
            // Tapping the error view retries page 1 only when NetUtil.isNetworkErrThenShowMsg
            // returns false.
            lvPraise.getmEmptyResult().setOnClickListener(view -> {
                if (!NetUtil.isNetworkErrThenShowMsg()) {
                    mCurrentPage = 1;
                    netGetData();
                }
            });
        } else {
            // For example, a failed request for page 3 sets the counter back to 2, so the next
            // load-more asks for page 3 again.
            mCurrentPage = page - 1;
        }
    }

    @Override
    public void onRefresh(RecyclerView view) {
        mCurrentPage = 1;
        netGetData();
    }

    @Override
    public void loadMore(RecyclerView view) {
        mCurrentPage++;
        netGetData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        praisePresenter.onDestroy();
        presenter.onDestroy();
    }
}
