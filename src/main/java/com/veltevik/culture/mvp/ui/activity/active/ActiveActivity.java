/*
 * Paged list of activities backed by ActivePresenter. initViews attaches the presenter, sets up
 * CustomRecyclerView with an ActiveAdapter and requests page 1. Pull-to-refresh resets to page 1
 * and load-more advances one page, both through netGetData. The presenter answers through sucess,
 * which replaces the list for page 1 and appends for later pages, or through fail, which rolls the
 * page counter back.
 */
package com.veltevik.culture.mvp.ui.activity.active;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.veltevik.culture.R;
import com.veltevik.culture.mvp.base.IPresenter;
import com.veltevik.culture.mvp.bean.article.ActiveBean;
import com.veltevik.culture.mvp.contract.ActiveContract;
import com.veltevik.culture.mvp.presenter.ActivePresenter;
import com.veltevik.culture.mvp.ui.activity.base.BaseActivity;
import com.veltevik.culture.mvp.ui.adapter.ActiveAdapter;
import com.veltevik.culture.util.NetUtil;
import com.veltevik.culture.widget.CustomRecyclerView;
import com.veltevik.culture.widget.TitleBarView;

import java.util.List;

import javax.inject.Inject;

/**
 * 活动列表
 */
public class ActiveActivity extends BaseActivity implements CustomRecyclerView.RecyclerListener, ActiveContract.View {
    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.lv_active)
    CustomRecyclerView lvActive;
    @Inject
    ActivePresenter presenter;
    ActiveAdapter adapter;

    private int mCurrentPage = 1;//页面当前的页数
    /**
     * Snapshot of mCurrentPage taken when a request is sent; the callbacks test this value, not
     * mCurrentPage, to choose between replacing and appending.
     */
    private int page;//要网络获取时向服务器传递的页数
    private int pageSize = 10; //每页加载的个数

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
        // The presenter must be created and given this view before netGetData asks it for data.
        presenter.onCreate();
        presenter.attachView(this);
        lvActive.addLine(true);
        lvActive.setListener(this);
        adapter = new ActiveAdapter(this);
        lvActive.setAdapter(adapter);
        mCurrentPage = 1;
        netGetData();

    }

    private void netGetData() {
        page = mCurrentPage;
        lvActive.startRefreshing();
        presenter.getActive(page, pageSize);
    }

    @Override
    public void onRefresh(RecyclerView recyclerView) {
        mCurrentPage = 1;//让页面当前页数回到第一页
        netGetData();
    }

    @Override
    public void loadMore(RecyclerView recyclerView) {
        mCurrentPage++;
        netGetData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_active;
    }

    @Override
    public void sucess(List<ActiveBean> list) {
        lvActive.setEmptyGone();
        lvActive.stopRefreshing();
        // An empty first page shows the no-bookings placeholder and leaves the adapter's earlier
        // rows untouched; an empty later page simply appends nothing.
        if(page==1&&list.isEmpty()){
            lvActive.setEmptyResult("很抱歉,暂无预定",getResources().getDrawable(R.mipmap.me_buy_default));
            return;
        }
        if (page == 1) {//如果是最新的则直接覆盖
            adapter.setLists(list);
        } else {
            adapter.addAll(list);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void fail() {
        if (page == 1) {//当为第一页的时候
            lvActive.stopRefreshing();
            lvActive.setEmptyResult("网络开小差了\n点击可刷新", getResources().getDrawable(R.mipmap.default_wrong));
            // Tapping the error placeholder retries page 1 only when
            // NetUtil.isNetworkErrThenShowMsg returns false.
            lvActive.getmEmptyResult().setOnClickListener(view -> {
                if (!NetUtil.isNetworkErrThenShowMsg()) {//容错处理
                    mCurrentPage = 1;
                    netGetData();
                }
            });
        } else {
            lvActive.stopRefreshing();
            // Undoes the increment from loadMore so the next load-more asks for the same page
            // again: a failed page 3 sets mCurrentPage to 2, and the next loadMore requests 3.
            mCurrentPage = page - 1;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }
}
