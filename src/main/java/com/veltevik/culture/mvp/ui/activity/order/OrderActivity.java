/*
 * Lists the user's orders page by page in a list that supports refresh and load-more. First
 * display and pull-to-refresh reset mCurrentPage to 1, and load-more increments it. netGetData
 * copies that value into page before asking OrderPresenter for that page of orders for the stored
 * phone number. complete and fail then read page to decide whether to replace the list, append to
 * it, or show an empty or retry placeholder.
 */
package com.veltevik.culture.mvp.ui.activity.order;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.veltevik.culture.R;
import com.veltevik.culture.mvp.base.IPresenter;
import com.veltevik.culture.mvp.bean.order.OrderListResponse;
import com.veltevik.culture.mvp.contract.OrderContract;
import com.veltevik.culture.mvp.presenter.OrderPresenter;
import com.veltevik.culture.mvp.ui.activity.base.BaseActivity;
import com.veltevik.culture.mvp.ui.adapter.OrderAdapter;
import com.veltevik.culture.util.AppUtils;
import com.veltevik.culture.util.NetUtil;
import com.veltevik.culture.widget.CustomRecyclerView;

import javax.inject.Inject;

public class OrderActivity extends BaseActivity implements OrderContract.View, CustomRecyclerView.RecyclerListener {
    private int mCurrentPage = 1;
    private int pageSize = 10;
    @Inject
    OrderPresenter presenter;
    @BindView(R.id.tab_order)
    TabLayout tabOrder;
    @BindView(R.id.lv_order)
    CustomRecyclerView lvOrder;
    OrderAdapter orderAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order;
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
        lvOrder.addLine(true);
        lvOrder.setListener(this);
        orderAdapter = new OrderAdapter(this);
        lvOrder.setAdapter(orderAdapter);
        mCurrentPage = 1;
        netGetData();
    }

    private void netGetData() {
        page = mCurrentPage;
        lvOrder.startRefreshing();
        presenter.getOrderComplete(AppUtils.getPhone(), mCurrentPage, pageSize);
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Page number of the request in flight, copied in netGetData; the callbacks rely on it rather
     * than on mCurrentPage.
     */
    private int page;

    @Override
    public void complete(OrderListResponse bean) {
        // Any earlier placeholder is hidden first, so a successful reload after a failure shows
        // the list again.
        lvOrder.setEmptyGone();
        lvOrder.stopRefreshing();
        // An empty first page shows the placeholder and leaves the adapter untouched; an empty
        // later page falls through and appends nothing.
        if (page == 1 && bean.getOrderList().isEmpty()) {
            lvOrder.setEmptyResult("很抱歉,暂无订单", getResources().getDrawable(R.mipmap.me_buy_default));
            return;
        }
        if (page == 1) {
            orderAdapter.setLists(bean.getOrderList());
        } else {
            orderAdapter.addAll(bean.getOrderList());
        }
        orderAdapter.notifyDataSetChanged();
    }

    @Override
    public void undone(OrderListResponse bean) {

    }

    @Override
    public void fail() {
        // Only a failed first page shows the retry placeholder. A failed later page stops the
        // refresh indicator and steps the page counter back.
        lvOrder.stopRefreshing();
        if (page == 1) {
            lvOrder.setEmptyResult("网络开小差了\n点击可刷新", getResources().getDrawable(R.mipmap.default_wrong));
            lvOrder.getmEmptyResult().setOnClickListener(view -> {
                // The reload runs only when the network check returns false; otherwise no request
                // is made.
                if (!NetUtil.isNetworkErrThenShowMsg()) {
                    mCurrentPage = 1;
                    netGetData();
                }
            });
        } else {
            mCurrentPage = page - 1;
        }
    }

    @Override
    public void onRefresh(RecyclerView recyclerView) {
        mCurrentPage = 1;
        netGetData();
    }

    @Override
    public void loadMore(RecyclerView recyclerView) {
        // Example: with page 2 shown, loadMore asks for page 3; if that fails, fail sets
        // mCurrentPage back to 2, so the next loadMore asks for page 3 again.
        mCurrentPage++;
        netGetData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }
}
