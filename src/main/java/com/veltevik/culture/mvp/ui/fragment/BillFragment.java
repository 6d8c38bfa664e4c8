/*
 * Shows one type of bill record as a paged list, fetching 15 records per request through the
 * injected presenter, which calls back into success or fail. mCurrentPage holds the next page to
 * request, while page keeps the page of the request in flight so the callbacks can tell a
 * first-page response from a later one. Pull-to-refresh and the error-view retry reset to page 1;
 * loadMore reuses mCurrentPage, which success advances.
 */
package com.veltevik.culture.mvp.ui.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.veltevik.culture.R;
import com.veltevik.culture.mvp.base.IPresenter;
import com.veltevik.culture.mvp.bean.Bill;
import com.veltevik.culture.mvp.contract.BillListContract;
import com.veltevik.culture.mvp.presenter.BillListPresenter;
import com.veltevik.culture.mvp.ui.adapter.BillRecordAdapter;
import com.veltevik.culture.mvp.ui.fragment.base.BaseFragment;
import com.veltevik.culture.util.NetUtil;
import com.veltevik.culture.widget.CustomRecyclerView;

import java.util.List;

import javax.inject.Inject;

public class BillFragment extends BaseFragment implements BillListContract.View, CustomRecyclerView.RecyclerListener   {

    @BindView(R.id.recycler)
    CustomRecyclerView recyclerview;

    @Inject
    BillListPresenter presenter;



    BillRecordAdapter billRecordAdapter;


    /**
     * Starts at 1 and is bumped on every success except an empty first page, so after page 1
     * succeeds it is 2 and loadMore asks for page 2.
     */
    private int mCurrentPage = 1;
    /**
     * Copy of mCurrentPage taken when a request starts; success and fail read this, not
     * mCurrentPage, to choose between replacing and appending.
     */
    private int page;
    private int type;

    /**
     * The index is stored under "type" and read back in initViews, so the fragment must be built
     * here for getArguments to hold it.
     */
    public static BillFragment newInstance(int index) {
        BillFragment fragment = new BillFragment();
        Bundle b = new Bundle();
        b.putInt("type", index);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void initInjector() {
        mFragmentComponent.inject(this);
    }

    @Override
    public void initViews(View view) {
        recyclerview.addLine(true);

        type = getArguments().getInt("type");
        billRecordAdapter = new BillRecordAdapter(getActivity());
        recyclerview.setAdapter(billRecordAdapter);

        mCurrentPage = 1;
        recyclerview.setListener(this);

        netGetData();



    }

    private void netGetData() {
        page = mCurrentPage;
        recyclerview.startRefreshing();

        presenter.getBillList(type,mCurrentPage,15);



    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_list_bill;
    }

    @Override
    public IPresenter createPresenter() {
        return presenter;
    }

    @Override
    public void success(List<Bill> orderDetails) {


        recyclerview.stopRefreshing();
        recyclerview.setEmptyGone();

        // An empty first page shows the placeholder and leaves mCurrentPage at 1, so the next
        // request asks for page 1 again.
        if (page == 1 && orderDetails.isEmpty()) {
            recyclerview.setEmptyResult("暂无数据", getResources().getDrawable(R.mipmap.me_bill_default));
            return;
        }


            mCurrentPage++;

        // Page 1 replaces the adapter's rows; later pages append, e.g. page 2 adds its 15 rows
        // after the first 15.
        if (page == 1) {
            billRecordAdapter.setLists(orderDetails);
        } else {
            billRecordAdapter.addAll(orderDetails);
        }


        billRecordAdapter.notifyDataSetChanged();
    }

    @Override
    public void fail() {

        // Only a failed first page shows the error view; a failed later page leaves the list and
        // mCurrentPage as they are, so the next loadMore asks for the same page.
        if (page == 1) {
            recyclerview.stopRefreshing();
            recyclerview.setEmptyResult("网络开小差了" + "\n点击可刷新", getResources().getDrawable(R.mipmap.default_wrong));
            recyclerview.getmEmptyResult().setOnClickListener(v -> {
                // The retry runs only when NetUtil reports no network error.
                if (!NetUtil.isNetworkErrThenShowMsg()) {
                    mCurrentPage = 1;
                    netGetData();
                }

            });
        }
    }



    @Override
    public void onRefresh(RecyclerView recyclerView) {
        mCurrentPage=1;
        netGetData();
    }

    @Override
    public void loadMore(RecyclerView recyclerView) {
        // mCurrentPage already points at the next page after a successful load
        netGetData();
    }



}
