/*
 * Shows one book reservation. The summary fields (merchant, count, status) come straight from the
 * BookApplyBean in the launching intent. The book list, order number, booker and time arrive later
 * through the presenter's detail request and the contract's sucess callback. The injected
 * presenter is created, given this view and asked for details in initViews, and torn down in
 * onDestroy.
 */
package com.veltevik.culture.mvp.ui.activity.scan;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.veltevik.culture.R;
import com.veltevik.culture.mvp.base.IPresenter;
import com.veltevik.culture.mvp.bean.book.BookApplyBean;
import com.veltevik.culture.mvp.bean.book.BookDetails;
import com.veltevik.culture.mvp.contract.BookSubscribeDetailContract;
import com.veltevik.culture.mvp.presenter.BookSubscribeDetailPresenter;
import com.veltevik.culture.mvp.ui.activity.base.BaseActivity;
import com.veltevik.culture.mvp.ui.adapter.ReserveBookAdapter;
import com.veltevik.culture.util.DateUtil;
import com.veltevik.culture.util.UiUtils;
import com.veltevik.culture.widget.ShowAllListView;
import com.veltevik.culture.widget.TitleBarView;

import javax.inject.Inject;

public class ReserveDetailActivity extends BaseActivity implements BookSubscribeDetailContract.View {


    /**
     * Filled by ReserveDetailActivity_MembersInjector; createPresenter hands this same instance to
     * the base class.
     */
    @Inject
    BookSubscribeDetailPresenter presenter;

    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.tv_reserve_store)
    TextView tvReserveStore;
    @BindView(R.id.tv_reserve_count)
    TextView tvReserveCount;
    @BindView(R.id.tv_reserve_status)
    TextView tvReserveStatus;
    @BindView(R.id.lv_reserve_book)
    ShowAllListView lvReserveBook;
    @BindView(R.id.tv_reserve_order_no)
    TextView tvReserveOrderNo;
    @BindView(R.id.tv_reserve_user)
    TextView tvReserveUser;
    @BindView(R.id.tv_reserve_time)
    TextView tvReserveTime;
    @BindView(R.id.tv_contact_business)
    TextView tvContactBusiness;

    /**
     * Read once in initViews from the intent; its pre_order value is the key for the detail
     * request.
     */
    BookApplyBean bean;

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
        return R.layout.activity_reserve_detail;
    }

    @Override
    public void initViews(Bundle saveInstanceState) {

        bean = getIntent().getParcelableExtra("");
        // onCreate and attachView run before getDetail, so the view is already registered when the
        // request is issued.
        presenter.onCreate();
        presenter.attachView(this);
        presenter.getDetail(bean.getPre_order());

        tvContactBusiness.setText(Html.fromHtml("详情可咨询商家 <font color='#237CF5'><middle>400-0000 0000</middle></font>"));
        tvContactBusiness.setOnClickListener(v -> UiUtils.openCall(ReserveDetailActivity.this, "400-0000 0000"));


        tvReserveStore.setText(bean.getMerchant_name());
        // The count is inserted as text, e.g. a number of 3 gives 已预定3本书.
        tvReserveCount.setText(String.format("已预定%s本书", bean.getNumber()));

        // Status 1 shows that the merchant has yet to act and status 2 that it has acted; any
        // other value leaves the layout's own text.
        if (bean.getOrder_status() == 1) {
            tvReserveStatus.setText("商家待处理");
        } else if (bean.getOrder_status() == 2) {
            tvReserveStatus.setText("商家已处理");
        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
    }

    @Override
    public void sucess(BookDetails details) {
        // A new adapter is built on each call, so a later result replaces the whole book list.
        ReserveBookAdapter bookAdapter = new ReserveBookAdapter(details.getBook(), this);
        lvReserveBook.setAdapter(bookAdapter);
        tvReserveOrderNo.setText(String.format("预订单号：%s", details.getPre_order()));
        tvReserveUser.setText(String.format("预订人信息：%s    %s", details.getPre_person(), details.getPre_phone()));
        tvReserveTime.setText(String.format("预订时间：%s", DateUtil.formatTime(details.getCreat_time())));


    }

    @Override
    public void fail() {

    }
}
