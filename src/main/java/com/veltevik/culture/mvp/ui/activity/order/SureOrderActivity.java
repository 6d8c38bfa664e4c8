/*
 * Confirms and pays for a locked-seat order. It reads a SeatLock from the launching intent, asks
 * SubmitOrderPresenter for the order details, and fills the screen when sucess(OrderInfoBean)
 * answers. That answer also starts a once-per-second countdown from the order's remaining time. At
 * zero, a dialog cancels the order through CancleOrderPresenter, as do the back arrow and the back
 * key after confirmation. The pay button asks SignPresenter for signed payment data, and
 * sucess(SignBean) hands it to WeChat or Alipay according to the radio choice held in type; a
 * successful payment, by Alipay callback or by a PaySuccess event on RxBus, opens
 * RefundOrderActivity with the order number and closes this screen.
 */
package com.veltevik.culture.mvp.ui.activity.order;

import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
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
import com.veltevik.culture.mvp.bean.order.OrderInfoBean;
import com.veltevik.culture.mvp.bean.order.SignBean;
import com.veltevik.culture.mvp.bean.seat.SeatLock;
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
import com.veltevik.culture.widget.SocrePopup;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 确定订单
 */
public class SureOrderActivity extends BaseActivity implements SubmitOrderContract.View, CancleOrderContract.View,
        SignContract.View {


    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_countdown)
    TextView tvCountdown;
    @BindView(R.id.tv_movie_name)
    TextView tvMovieName;
    @BindView(R.id.tv_movie_count)
    TextView tvMovieCount;
    @BindView(R.id.tv_movie_type)
    TextView tvMovieType;
    @BindView(R.id.tv_movie_introduce)
    TextView tvMovieIntroduce;
    @BindView(R.id.item_goods_total)
    MyItemTextView itemGoodsTotal;
    @BindView(R.id.item_socre_discounts)
    TextView itemSocreDiscounts;
    @BindView(R.id.item_ticket_phone)
    MyItemTextView itemTicketPhone;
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

    /**
     * Order details from the submit call; null until sucess(OrderInfoBean) runs, which is why the
     * cancel dialogs check it before building their message.
     */
    OrderInfoBean bean;
    /**
     * Seat-lock data from the intent; its order number and mobile feed the submit, sign and cancel
     * calls.
     */
    SeatLock     seatLock;

    @Inject
    SubmitOrderPresenter presenter;
    @Inject
    CancleOrderPresenter cancleOrderPresenter;
    @Inject
    SignPresenter        signPresenter;
    private int type = 1;//1:微信   2：支付宝

    @Override
    public int getLayoutId() {
        return R.layout.activity_sure_order;
    }

    /**
     * Returns no base presenter; the three injected presenters are created and attached in
     * initViews and destroyed in onDestroy instead.
     */
    @Nullable
    @Override
    public IPresenter createPresenter() {
        return null;
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {

        // Each presenter gets onCreate and attachView before any request is made, so the view is
        // attached when results come back.
        presenter.onCreate();
        presenter.attachView(this);
        cancleOrderPresenter.onCreate();
        cancleOrderPresenter.attachView(this);
        signPresenter.onCreate();
        signPresenter.attachView(this);
        // seatLock must be read before submitOrder, which needs its order number and mobile; the
        // reply arrives in sucess(OrderInfoBean).
        seatLock = (SeatLock) getIntent().getParcelableExtra("");
        presenter.submitOrder(seatLock.getOrder_sn(), seatLock.getMobile());


        // Any checked id other than the two buttons leaves type unchanged, so it keeps its default
        // of 1.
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
        //接收支付成功通知
        Subscription subscription = RxBus.getInstance().toObservable(PaySuccess.class).observeOn(AndroidSchedulers.mainThread()).subscribe(paySuccess -> {
            // Progress is hidden first whatever the event; the jump reads bean's order number, so
            // it expects the order details to have loaded.
            hideProgress();
            if (paySuccess != null) {
                Bundle bundle = new Bundle();
                bundle.putString("", bean.getOrder_sn());
                UiUtils.jumpToPage(this, RefundOrderActivity.class, bundle);
                finish();
            }
        });
        mCompositeSubscription.add(subscription);
    }

    /**
     * Countdown subscription, kept in a field so the tick handler can unsubscribe itself when time
     * runs out.
     */
    Subscription subscription;

    /* 倒计时 */
    public void countDown(TextView view, long times) {
        // Emits once per second and maps tick n to times - n - 1, so with times = 900 the first
        // tick, after one second, shows 899 seconds as "14:59". The value is split into days,
        // hours, minutes and seconds, but only minutes and seconds are shown, each zero-padded to
        // two digits: 3725 gives h = 1, m = 2, s = 5 and displays "02:05".
        subscription = Observable.interval(1, TimeUnit.SECONDS)
                .map(aLong -> times - aLong - 1).compose(UiUtils.applySchedulers()).subscribe(aLong -> {
                    // A value of zero or less ends the countdown, so times = 1 already times out
                    // on the first tick; confirming the timeout alert cancels the order.
                    if (aLong <= 0) {
                        subscription.unsubscribe();
                        ConfirmDialog.showAlert(this, "温馨提示", "支付超时", "确定", confirmDialog -> {
                            cancleOrderPresenter.cancleOrder(seatLock.getOrder_sn(), seatLock.getMobile());
                        });
                        return;
                    }
                    long d = aLong * 1000 / (1000 * 60 * 60 * 24);
                    long h = (aLong * 1000 - d * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60);
                    long m = (aLong * 1000 - d * (1000 * 60 * 60 * 24) - h * (1000 * 60 * 60)) / (1000 * 60);
                    long s = (aLong * 1000 - d * (1000 * 60 * 60 * 24) - h * (1000 * 60 * 60) - m * 60 * 1000) / 1000;
                    view.setText((m < 10 ? ("0" + m) : m) + ":" + (s < 10 ? ("0" + s) : s));
                });
        mCompositeSubscription.add(subscription);
    }

    @OnClick({R.id.iv_back, R.id.tv_pay, R.id.tv_score_des})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Confirming the dialog cancels the order; its message lists film, merchant and show
            // time once the order details exist, and is empty before that.
            case R.id.iv_back:
                //取消支付弹框
                ConfirmDialog.showDialog(this, "是否取消订单", bean == null ? "" : bean.getFilm_name() + "," + bean.getMerchant_name() + "\n" + DateUtil.getYYMMDDHHMMStr(bean.getShow_time()), "否", "是", null, confirmDialog -> {
                    //取消订单接口
                    cancleOrderPresenter.cancleOrder(seatLock.getOrder_sn(), seatLock.getMobile());
                });
                break;
            case R.id.tv_pay:
                // The app's version name is sent with the order number and the chosen pay type;
                // the signed result comes back in sucess(SignBean).
                String version_code = CommonUtils.getVersionName(this);
                signPresenter.sign(seatLock.getOrder_sn(), type, version_code);
                break;
            case R.id.tv_score_des:
                int[] result = new int[2];
                // The popup receives the label's vertical window coordinate, result[1], and is
                // placed with top gravity.
                tvScoreDes.getLocationInWindow(result);// 获取在当前窗口内的绝对坐标
                SocrePopup popup = new SocrePopup(this, result[1]);
                popup.setPopupGravity(Gravity.TOP);
                popup.showPopupWindow();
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
        itemTicketPhone.setMsg(bean.getTel());
        itemGoodsTotal.setMsg(UiUtils.getMoney(this, bean.getPrice()));
        tvServicePrice.setText(String.format("(含服务费%1$s元/张)", UiUtils.getMoneys(this, bean.getService_price())));
        // The pay_money value is shown both as the discount amount and as the number of points
        // deducted.
        itemSocreDiscounts.setText("-" + bean.getPay_money() + "(减" + bean.getPay_money() + "积分)");
        tvActionPay.setText("实付：" + UiUtils.getMoney(this, bean.getPay_price()));
        countDown(tvCountdown, bean.getLeft_time());
        tvMovieName.setText(bean.getFilm_name());
        tvMovieCount.setText(bean.getSeats().size() + "张");
        tvMovieType.setText(bean.getFilm_lang() + "/" + bean.getCountry() + "/" + bean.getFilm_type());
        // Builds three lines: merchant and hall, then the seats joined by "/", then show date,
        // weekday and time. For seats R1S2 and R1S3 the middle line is first "R1S2/R1S3/", and the
        // last "/" is then replaced by a line break. At least one seat is expected: with none,
        // lastIndexOf returns -1 and replace throws.
        StringBuilder builder = new StringBuilder();
        builder.append(bean.getMerchant_name() + " " + bean.getHall_name() + "\n");
        for (String str : bean.getSeats()) {
            builder.append(str + "/");
        }
        builder.replace(builder.lastIndexOf("/"), builder.lastIndexOf("/") + 1, "\n");
        builder.append(DateUtil.formatYYMMDDTime(bean.getShow_time()) + " " + DateUtil.dateToWeek(bean.getShow_time()) + DateUtil.getHHMMTime(bean.getShow_time()));
        tvMovieIntroduce.setText(builder.toString());
    }

    /**
     * Presenters are destroyed after the base class teardown, pairing with the manual onCreate
     * calls in initViews.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.onDestroy();
        cancleOrderPresenter.onDestroy();
        signPresenter.onDestroy();

    }

    /**
     * No-argument success: the seat lock was released, so the screen closes with a message.
     */
    @Override
    public void sucess() {
        showMsg("取消锁座成功!");
        finish();
    }

    /**
     * Failure also closes the screen, without a message.
     */
    @Override
    public void fail() {
        finish();
    }

    /**
     * The back key does not leave directly; it shows the same cancel dialog as the back arrow, and
     * the screen closes when the cancel call reports back through sucess() or fail().
     */
    @Override
    public void onBackPressed() {
        //取消支付弹框
        ConfirmDialog.showDialog(this, "是否取消订单", bean == null ? "" : bean.getFilm_name() + "," + bean.getMerchant_name() + "\n" + DateUtil.getYYMMDDHHMMStr(bean.getShow_time()), "否", "是", null, confirmDialog -> {
            //取消订单接口
            cancleOrderPresenter.cancleOrder(seatLock.getOrder_sn(), seatLock.getMobile());
        });
    }

    /**
     * Dispatches on type as it stands when the signed data arrives. 1 builds a WeChat PayReq from
     * the signed fields and sends it, leaving the outcome to the PaySuccess subscription from
     * initViews; 2 passes the order-info string to PayUtils.aliPay. Any other type does nothing.
     */
    @Override
    public void sucess(SignBean bean) {
        if (type == 1) {
            Log.e("XMM", "pay=" + bean);
            IWXAPI msgApi = WXAPIFactory.createWXAPI(this, null);
            msgApi.registerApp(bean.getAppid());
            PayReq request = new PayReq();
            request.appId = bean.getAppid();
            request.partnerId = bean.getPartnerid();
            request.prepayId = bean.getPrepayid();
            request.packageValue = bean.getPackageStr();
            request.nonceStr = bean.getNoncestr();
            request.timeStamp = bean.getTimestamp();
            request.sign = bean.getSign();
            msgApi.sendReq(request);
        } else if (type == 2) {
            // On Alipay success the jump uses the activity's order bean through
            // SureOrderActivity.this, not the SignBean parameter that shadows it; an Alipay
            // failure is ignored and the screen stays open.
            PayUtils.aliPay(this, bean.getOrderInfo(), new PayUtils.AliPayCallBack() {
                @Override
                public void call() {
                    Bundle bundle = new Bundle();
                    bundle.putString("", SureOrderActivity.this.bean.getOrder_sn());
                    UiUtils.jumpToPage(SureOrderActivity.this, RefundOrderActivity.class, bundle);
                    finish();
                }

                @Override
                public void fail() { }
            });
        }
    }
}
