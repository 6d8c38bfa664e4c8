/*
 * Shows one merchant's details above a paged list of its transaction records. initViews reads the
 * merchant id and name from the launching intent, wires the adapter and the refresh and load-more
 * listener, then asks the presenter for page 1. success fills the header views and then either
 * replaces or appends the records. mCurrentPage is the page to request next; page is a copy taken
 * when a request starts, so success can tell a first page from a later one.
 */
package com.veltevik.culture.mvp.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.veltevik.culture.R;
import com.veltevik.culture.mvp.base.IPresenter;
import com.veltevik.culture.mvp.bean.MerchantDetail;
import com.veltevik.culture.mvp.contract.MerchantDetailContract;
import com.veltevik.culture.mvp.presenter.MerchantDetailPresenter;
import com.veltevik.culture.mvp.ui.activity.base.BaseActivity;
import com.veltevik.culture.mvp.ui.adapter.MerchantRecordAdapter;
import com.veltevik.culture.widget.CustomRecyclerView;
import com.veltevik.culture.widget.ShapeImageView;
import com.veltevik.culture.widget.TitleBarView;

import java.util.List;

import javax.inject.Inject;

import jaydenxiao.com.expandabletextview.ExpandableTextView;

public class MerchantDetailActivity extends BaseActivity implements MerchantDetailContract.View, CustomRecyclerView.RecyclerListener {

    @BindView(R.id.iv_pic)
    ShapeImageView ivPic;
    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.tv_call)
    ImageView tvCall;

    @BindView(R.id.tv_content)
    ExpandableTextView tvContent;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.btn_get)
    Button btnGet;
    @BindView(R.id.recycler)
    CustomRecyclerView recyclerview;
    @BindView(R.id.ll_bm)
    LinearLayout layoutBM;
    @BindView(R.id.ll_title)
    TextView layoutTitle;

    /**
     * Merchant id from the intent extra "merId", sent with every page request.
     */
    String merId;
    private String merName;
    MerchantRecordAdapter recordAdapter;
    /**
     * Starts at 1; a refresh resets it and load-more increments it before requesting.
     */
    private int mCurrentPage = 1;
    /**
     * Copy of mCurrentPage made in netGetData; success reads this copy to choose between replacing
     * and appending rows.
     */
    private int page;
    @Inject
    MerchantDetailPresenter presenter;

    @Override
    public void initInjector() {
        // Fills the injected presenter field that createPresenter hands back.
        mActivityComponent.inject(this);
    }

    @Nullable
    @Override
    public IPresenter createPresenter() {
        return presenter;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        merId = getIntent().getStringExtra("merId");
        merName = getIntent().getStringExtra("merName");
        titleBar.setTitleText(merName);
        recordAdapter = new MerchantRecordAdapter(this);
        recyclerview.setAdapter(recordAdapter);
        mCurrentPage = 1;
        recyclerview.setListener(this);
        netGetData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_merchant_detail;
    }

    @Override
    public void success(MerchantDetail detail) {
        // Stops the refresh indicator first, so it ends even when detail or its information is
        // null.
        recyclerview.stopRefreshing();
        if (detail != null) {
            MerchantDetail.InformationEntity information = detail.getInformation();
            if (information != null) {
                Glide.with(this)
                        .load(information.getImg())
                        .placeholder(R.mipmap.specification_icon_default)
                        .error(R.mipmap.specification_icon_default)
                        .into(ivPic);
                tvAddress.setText("地址: " + information.getAddress());
                tvPhone.setText("电话: " + information.getTelephone());
                tvContent.setText(information.getContent());
                // The dial intent only opens the dialer with the number filled in. The number
                // comes from the information of this response.
                tvCall.setOnClickListener(view -> {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + information.getTelephone()));
                    startActivity(intent);
                });

                // Shows the button only when the flag is exactly the string "0"; any other value
                // hides it.
                if (detail.getIs_authenticate().equals("0")) {
                    btnGet.setVisibility(View.VISIBLE);
                } else {
                    btnGet.setVisibility(View.GONE);
                }
                btnGet.setOnClickListener(view -> {
                });
            }
            List<MerchantDetail.TransactEntity> transact = detail.getTransact();
            // An empty first page hides the list title and shows the empty view. An empty later
            // page falls through to addAll, which appends nothing, so the rows already shown stay.
            if (page == 1 && transact.isEmpty()) {
                layoutTitle.setVisibility(View.GONE);
                recyclerview.setEmptyResult("暂无数据",
                        getResources().getDrawable(R.mipmap.no_data));
            } else {
                layoutTitle.setVisibility(View.VISIBLE);
                // Page 1 replaces the adapter's list, as after a pull-to-refresh. Pages 2 and up
                // are appended to what is shown.
                if (page == 1) {
                    recordAdapter.setLists(transact);
                } else {
                    recordAdapter.addAll(transact);
                }
                recordAdapter.notifyDataSetChanged();
            }
        }
    }

    private void netGetData() {
        // Records which page this request is for before it is sent, and asks for 15 records per
        // page.
        page = mCurrentPage;
        recyclerview.startRefreshing();
        presenter.getMerchantDetail(merId, mCurrentPage, 15);
    }

    @Override
    public void onRefresh(RecyclerView view) {
        mCurrentPage = 1;
        netGetData();
    }

    @Override
    public void loadMore(RecyclerView view) {
        // Advances before the request, so with pages 1 and 2 shown the next call asks for page 3.
        mCurrentPage ++;
        netGetData();
    }
}
