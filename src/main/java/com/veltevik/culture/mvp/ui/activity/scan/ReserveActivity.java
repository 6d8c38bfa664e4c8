/*
 * Lists the user's reservations with pull-to-refresh and load-more paging. Each request goes
 * through netGetData, which records the requested page in page before calling the presenter.
 * success and fail then use that record to choose between replacing the list, appending to it or
 * showing a placeholder.
 */
package com.veltevik.culture.mvp.ui.activity.scan;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.veltevik.culture.R;
import com.veltevik.culture.mvp.base.IPresenter;
import com.veltevik.culture.mvp.bean.book.BookApplyBean;
import com.veltevik.culture.mvp.contract.BookApplyContract;
import com.veltevik.culture.mvp.presenter.BookApplyPresenter;
import com.veltevik.culture.mvp.ui.activity.base.BaseActivity;
import com.veltevik.culture.mvp.ui.adapter.ReserveAdapter;
import com.veltevik.culture.util.NetUtil;
import com.veltevik.culture.widget.CustomRecyclerView;
import com.veltevik.culture.widget.TitleBarView;

import java.util.List;

import javax.inject.Inject;

/**
 * 已预定
 */
public class ReserveActivity extends BaseActivity implements BookApplyContract.View, CustomRecyclerView.RecyclerListener {
    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.lv_reserve)
    CustomRecyclerView lvReserve;
    ReserveAdapter reserveAdapter;
    @Inject
    BookApplyPresenter presenter;
    /**
     * Next page to request. It starts at 1 and is reset to 1 by refresh and by retry.
     */
    private int mCurrentPage = 1;
    /**
     * Items per page are sent with each request.
     */
    private int pageSize = 10;
    /**
     * Page of the request in flight. It is copied from mCurrentPage in netGetData, so the
     * callbacks know which page answered.
     */
    private int page;

    @Override
    public int getLayoutId() {
        return R.layout.activity_reserve;
    }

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
        presenter.onCreate();
        presenter.attachView(this);
        // The presenter is created and attached before the first request, so the callback has a
        // view to reach.
        lvReserve.addLine(true);
        lvReserve.setListener(this);
        reserveAdapter = new ReserveAdapter(this);
        lvReserve.setAdapter(reserveAdapter);
        mCurrentPage = 1;
        netGetData();
    }

    private void netGetData() {
        page = mCurrentPage;
        lvReserve.startRefreshing();
        presenter.book(mCurrentPage, pageSize);
    }

    @Override
    public void success(List<BookApplyBean> lists) {
        lvReserve.setEmptyGone();
        lvReserve.stopRefreshing();
        // Only an empty first page shows the "no reservations" placeholder. An empty later page
        // appends nothing.
        if (page == 1 && lists.isEmpty()) {
            lvReserve.setEmptyResult("很抱歉,暂无预定", getResources().getDrawable(R.mipmap.me_buy_default));
        } else {
            if (page == 1) {
                // Page 1 replaces the whole list, so a refresh drops old rows, and later pages
                // append.
                reserveAdapter.setLists(lists);
            } else {
                reserveAdapter.addAll(lists);
            }
            reserveAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void fail() {
        // Failures on later pages stop the indicator and step the page counter back; only a
        // first-page failure shows the retry placeholder.
        lvReserve.stopRefreshing();
        if (page == 1) {
            lvReserve.setEmptyResult("网络开小差了\n点击可刷新", getResources().getDrawable(R.mipmap.default_wrong));
            // Retry reloads from page 1, but only when NetUtil.isNetworkErrThenShowMsg returns
            // false.
            lvReserve.getmEmptyResult().setOnClickListener(v -> {
                if (!NetUtil.isNetworkErrThenShowMsg()) {
                    mCurrentPage = 1;
                    netGetData();
                }
            });
        } else {
            // Example: loadMore moves from page 2 to page 3, and page 3 fails. mCurrentPage goes
            // back to 2, so the next loadMore asks for page 3 again.
            mCurrentPage = page - 1;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh(RecyclerView recyclerView) {
        mCurrentPage = 1;
        netGetData();
    }

    /**
     * 上拉增加
     */
    @Override
    public void loadMore(RecyclerView recyclerView) {
        // Advances before the request. A failure rolls it back in fail.
        mCurrentPage++;
        netGetData();
    }
}
