/*
 * Shows the paged list of points records. initViews attaches an adapter and this listener to the
 * custom recycler view and loads page 1. Pull-to-refresh resets to page 1 and load-more advances
 * the page, and both go through netGetData, which asks the presenter for 10 items. The presenter
 * answers through success: page 1 replaces the list, later pages are appended, and an empty page 1
 * shows a placeholder.
 */
package com.veltevik.culture.mvp.ui.activity.integral;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.veltevik.culture.R;
import com.veltevik.culture.mvp.base.IPresenter;
import com.veltevik.culture.mvp.bean.IntegralRecord;
import com.veltevik.culture.mvp.contract.IntegralRecordContract;
import com.veltevik.culture.mvp.presenter.IntegralRecordPresenter;
import com.veltevik.culture.mvp.ui.activity.base.BaseActivity;
import com.veltevik.culture.mvp.ui.adapter.IntegralRecordAdapter;
import com.veltevik.culture.widget.CustomRecyclerView;
import com.veltevik.culture.widget.TitleBarView;

import java.util.List;

import javax.inject.Inject;

public class IntegralRecordActivity extends BaseActivity implements IntegralRecordContract.View, CustomRecyclerView.RecyclerListener {

    /**
     * Page to request next, starting at 1; onRefresh resets it to 1 and loadMore increments it.
     */
    private int mCurrentPage = 1;
    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.recycler)
    CustomRecyclerView recyclerview;
    @Inject
    IntegralRecordPresenter recordPresenter;
    IntegralRecordAdapter recordAdapter;

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Nullable
    @Override
    public IPresenter createPresenter() {
        return recordPresenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_integral_record;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        recordAdapter = new IntegralRecordAdapter(this);
        recyclerview.setAdapter(recordAdapter);
        mCurrentPage = 1;
        recyclerview.setListener(this);
        netGetData();
    }

    /**
     * Copy of the page last requested; success reads it to choose between replacing the rows and
     * appending them.
     */
    private int page;

    private void netGetData() {
        page = mCurrentPage;
        // Shows the refresh indicator; success is what stops it again.
        recyclerview.startRefreshing();
        recordPresenter.getList(mCurrentPage,10);
    }

    @Override
    public void success(List<IntegralRecord> data) {
        recyclerview.stopRefreshing();
        // A null list only stops the indicator and leaves the adapter as it was.
        if (null != data) {
            // An empty first page shows the placeholder and returns without touching the adapter.
            // An empty later page goes on to append nothing.
            if (page == 1 && data.isEmpty()) {
                recyclerview.setEmptyResult("暂无数据", getResources().getDrawable(R.mipmap.no_data));
                return;
            }
            if (page == 1) {
                recordAdapter.setLists(data);
            } else {
                recordAdapter.addAll(data);
            }
            recordAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRefresh(RecyclerView recyclerView) {
        mCurrentPage = 1;
        netGetData();
    }

    @Override
    public void loadMore(RecyclerView recyclerView) {
        // For example, after page 1 has loaded, one load-more requests page 2, and success appends
        // those rows after the existing ones.
        mCurrentPage++;
        netGetData();
    }
    
}
