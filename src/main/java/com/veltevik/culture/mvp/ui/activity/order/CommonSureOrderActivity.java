/*
 * Shows an unpaid order passed in the intent and pays it through WeChat or Alipay. initViews fills
 * the screen from the OrderEntity and wires the radio group that sets type; tapping pay sends a
 * sign request through SignPresenter, and its answer arrives in sucess(SignBean), which starts the
 * chosen payment. The result goes back to the caller as RESULT_OK with a payResult extra, set
 * either by the Alipay callback or by a PaySuccess event from RxBus. Pressing back or tapping the
 * back icon asks before the order is cancelled through CancleOrderPresenter and the screen closes.
 */
package com.veltevik.culture.mvp.ui.activity.order;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.veltevik.culture.R;
import com.veltevik.culture.common.event.PaySuccess;
import com.veltevik.culture.mvp.base.IPresenter;
import com.veltevik.culture.mvp.bean.order.OrderEntity;
import com.veltevik.culture.mvp.bean.order.OrderInfoBean;
import com.veltevik.culture.mvp.bean.order.SignBean;
import com.veltevik.culture.mvp.contract.CancleOrderContract;
import com.veltevik.culture.mvp.contract.SignContract;
import com.veltevik.culture.mvp.contract.SubmitOrderContract;
import com.veltevik.culture.mvp.presenter.CancleOrderPresenter;
import com.veltevik.culture.mvp.presenter.SignPresenter;
import com.veltevik.culture.mvp.presenter.SubmitOrderPresenter;
import com.veltevik.culture.mvp.ui.activity.base.BaseActivity;
import com.veltevik.culture.util.CommonUtils;
import com.veltevik.culture.util.DateUtil;
import com.veltevik.culture.util.PayUtils;
import com.veltevik.culture.util.RxBus;
import com.veltevik.culture.util.UiUtils;
import com.veltevik.culture.widget.ConfirmDialog;
import com.veltevik.culture.widget.MyItemTextView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class CommonSureOrderActivity extends BaseActivity implements SubmitOrderContract.View, CancleOrderContract.View
        , SignContract.View {

    /**
     * Intent extra key under which the caller must put a Serializable OrderEntity; initViews reads
     * it without a null check, so starting the screen without it fails on the first getter call.
     */
    public static final String ORDER_TO_PAY = "orderToPay";//去支付
    public static final int FROM_MALL = 2001;
    @Inject
    SubmitOrderPresenter presenter;
    @Inject
    CancleOrderPresenter cancleOrderPresenter;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_movie_introduce)
    TextView tvMovieIntroduce;
    @BindView(R.id.item_goods_total)
    MyItemTextView itemGoodsTotal;
    @BindView(R.id.item_socre_discounts)
    TextView itemSocreDiscounts;
    @BindView(R.id.rb_wechat)
    RadioButton rbWechat;
    @BindView(R.id.rb_alipay)
    RadioButton rbAlipay;
    @BindView(R.id.rg_pay_style)
    RadioGroup rgPayStyle;
    @BindView(R.id.tv_action_pay)
    TextView tvActionPay;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.tv_service_price)
    TextView tvServicePrice;
    @BindView(R.id.tv_score_des)
    TextView tvScoreDes;
    @BindView(R.id.tv_movie_type)
    TextView tvMovieType;
    @BindView(R.id.tv_movie_count)
    TextView tvMovieCount;
    OrderEntity orderEntity;
    /**
     * Current radio choice; it starts at 1, so the WeChat branch is used if the group never
     * reports a change.
     */
    private int type = 1;//1:微信 2:支付宝
    /**
     * Payment method fixed at the moment of the sign request; 1 goes to WeChat, 2 to Alipay, and
     * any other value makes sucess(SignBean) do nothing.
     */
    private int signType = 1;
    OrderInfoBean bean;
    Subscription subscription;
    @Inject
    SignPresenter signPresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_sure_common_order;
    }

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
    public void initViews(Bundle savedInstanceState) {
        // Each presenter gets onCreate and then attachView before any request is made; onDestroy
        // later releases all three.
        presenter.onCreate();
        presenter.attachView(this);
        cancleOrderPresenter.onCreate();
        cancleOrderPresenter.attachView(this);
        signPresenter.onCreate();
        signPresenter.attachView(this);
        orderEntity = (OrderEntity) getIntent().getSerializableExtra(ORDER_TO_PAY);
        tvMovieCount.setText(orderEntity.getInfo());
        // The expire time is scaled by 1000L before formatting, so a value of 90 is passed as
        // 90000 and the product is computed as a long rather than an int.
        tvMovieIntroduce.setText("请在 " + DateUtil.getYYMMDDHHMMSSStr(orderEntity.getExpire_time() * 1000L) + " 前完成支付");
        tvMovieType.setText("订单号:" + orderEntity.getOrderid());
        itemGoodsTotal.setMsg(UiUtils.getMoney(this, orderEntity.getAmount()));
        // The points value appears twice, so 50 points renders as -50(减50积分).
        itemSocreDiscounts.setText("-" + orderEntity.getWc_points() + "(减" + orderEntity.getWc_points() + "积分)");
        tvActionPay.setText("实付：" + UiUtils.getMoney(this, orderEntity.getPricetotal()));
        // Only the two known button ids change type; any other id leaves the previous value in
        // place.
        rgPayStyle.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_wechat:
                    type = 1;
                    break;
                case R.id.rb_alipay:
                    type = 2;
                    break;
            }
        });
        // A PaySuccess event posted on RxBus is handled on the main thread: progress is hidden
        // and, when the event is non-null, its state is returned as payResult with RESULT_OK and
        // the screen finishes. The WeChat branch of sucess(SignBean) sets no result itself, so
        // this subscription is what reports that outcome.
        Subscription subscription = RxBus.getInstance().toObservable(PaySuccess.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(paySuccess -> {
                    hideProgress();
                    if (paySuccess != null) {
                        Intent intent = new Intent();
                        intent.putExtra("payResult", paySuccess.state);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });
        mCompositeSubscription.add(subscription);
    }

    @OnClick({R.id.iv_back, R.id.tv_pay, R.id.tv_score_des})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // The order is cancelled and the screen closed as soon as the user confirms,
                // without waiting for the cancel response.
                ConfirmDialog.showDialog(this, "", "是否取消订单", "否", "是", null, d -> {
                    cancleOrderPresenter.cancleOrder(orderEntity.getOrderid(), "");
                    finish();
                });
                break;
            case R.id.tv_pay:
                // The tap only requests signing. Payment starts in sucess(SignBean), using the
                // type as it was when the sign request was sent.
                signType = type;
                signPresenter.businessSign(orderEntity.getOrderid(), signType, CommonUtils.getVersionName(this));
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void sucess(OrderInfoBean bean) {
        this.bean = bean;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
        cancleOrderPresenter.onDestroy();
        signPresenter.onDestroy();
    }

    /**
     * Both no-argument callbacks close the screen and neither sets a result, so the caller cannot
     * tell them apart.
     */
    @Override
    public void sucess() {
        finish();
    }

    @Override
    public void fail() {
        finish();
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back never leaves directly; the screen closes only after the
        // user confirms, which first cancels the order.
        ConfirmDialog.showDialog(this, "", "是否取消订单", "否", "是", null, d -> {
            cancleOrderPresenter.cancleOrder(orderEntity.getOrderid(), "");
            finish();
        });
    }

    @Override
    public void sucess(SignBean bean) {
        if (signType == 1) {
            Log.e("XMM", "pay=" + bean);
            // The API object is created with a null app id and then registered with the app id
            // from the sign response; the PayReq is filled field by field from the same response
            // before it is sent.
            IWXAPI api = WXAPIFactory.createWXAPI(this, null);
            api.registerApp(bean.getAppid());
            PayReq request = new PayReq();
            request.appId = bean.getAppid();
            request.partnerId = bean.getPartnerid();
            request.prepayId = bean.getPrepayid();
            request.packageValue = bean.getPackageStr();
            request.nonceStr = bean.getNoncestr();
            request.timeStamp = bean.getTimestamp();
            request.sign = bean.getSign();
            api.sendReq(request);
        } else if (signType == 2) {
            // Both callbacks return RESULT_OK; the caller must read payResult, 1 for success and 0
            // for failure, to tell them apart.
            PayUtils.aliPay(this, bean.getOrderInfo(), new PayUtils.AliPayCallBack() {
                @Override
                public void call() {
                    Intent intent = new Intent();
                    intent.putExtra("payResult", 1);
                    setResult(RESULT_OK, intent);
                    finish();
                }

                @Override
                public void fail() {
                    Intent intent = new Intent();
                    intent.putExtra("payResult", 0);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            });
        }
    }
}
