/*
 * Shows the outcome of a scanned payment or revocation from a PayResponse passed in the intent,
 * and keeps the screen current as socket events relayed by RxBus arrive. When a payment is still
 * waiting, it starts the WeChat or Alipay client with the order's other id, and the Alipay result
 * comes back through ChargeNewTwoHandler on the main thread. The static orderId holds the id of
 * the latest response, and a cancel sends it to the server before the screen closes. The activity
 * is also placed on App's stack so that a success can clear the whole stack.
 */
package com.veltevik.culture.mvp.ui.activity.scan;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.veltevik.culture.App;
import com.veltevik.culture.R;
import com.veltevik.culture.common.AppConstants;
import com.veltevik.culture.mvp.base.IPresenter;
import com.veltevik.culture.mvp.bean.PayCancel;
import com.veltevik.culture.mvp.bean.PayResult;
import com.veltevik.culture.mvp.bean.scan.PayResponse;
import com.veltevik.culture.mvp.bean.scan.SocketEvent;
import com.veltevik.culture.mvp.ui.activity.MainActivity_;
import com.veltevik.culture.mvp.ui.activity.base.BaseActivity;
import com.veltevik.culture.service.mina.MsgUtil;
import com.veltevik.culture.service.mina.SessionManager;
import com.veltevik.culture.util.CommonUtils;
import com.veltevik.culture.util.RxBus;
import com.veltevik.culture.util.ToastUtil;
import com.veltevik.culture.util.WXPayUtils;
import com.veltevik.culture.widget.TitleBarView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

public class ScanResultActivity extends BaseActivity {
    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.iv_result)
    ImageView ivResult;
    @BindView(R.id.tv_pay)
    TextView tvPay;
    @BindView(R.id.tv_pay_result)
    TextView tvPayResult;
    @BindView(R.id.ll_return)
    LinearLayout llReturn;
    @BindView(R.id.view_fail)
    View viewFail;
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.view_fail1)
    View viewFail1;
    @BindView(R.id.tv_money)
    TextView tvMoney;
    @BindView(R.id.tv_integral)
    TextView tvIntegral;
    @BindView(R.id.cardview_info)
    CardView cardviewInfo;
    @BindView(R.id.cardview_red)
    CardView cardviewRed;

    private PayResponse payResponse;
    /**
     * Static, so it is shared by every instance; each shown response overwrites it, and the cancel
     * paths act only when it is non-empty.
     */
    public static String orderId;

    @Override
    public void initViews(Bundle saveInstanceState) {
        // The intent must carry a PayResponse under "response"; its order id seeds orderId.
        payResponse = (PayResponse) getIntent().getSerializableExtra("response");
        orderId = payResponse.getOrderId();
        // Created before showRequestResult because a waiting Alipay order starts a thread that
        // posts back to this handler; the implicit no-argument Handler constructor ties it to the
        // looper of the thread running initViews, the main thread.
        handler = new ChargeNewTwoHandler(this);
        showRequestResult(payResponse);
        showTips(payResponse);
        // For events 103 and 104 the payload t is cast to PayResponse; other event codes are
        // ignored.
        Subscription subscription = RxBus.getInstance().toObservable(SocketEvent.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<SocketEvent>() {
                    @Override
                    public void call(SocketEvent event) {
                        // Event 103 goes through showRequestResult, so a waiting order here
                        // launches the payment client again; event 104 uses showResult, which only
                        // updates the display.
                        if (event.event == 103) {
                            PayResponse response = (PayResponse) event.t;
                            orderId = response.getOrderId();
                            showRequestResult(response);
                            showTips(response);
                            Log.e("pay_2", response.toString());

                        } else if (event.event == 104) {
                            PayResponse response = (PayResponse) event.t;
                            orderId = response.getOrderId();
                            Log.e("result_2", response.toString());
                            showResult(response);
                            showTips(response);
                        }
                    }
                });
        Subscription subscription1 = RxBus.getInstance().toObservable(PayCancel.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<PayCancel>() {
                    @Override
                    public void call(PayCancel payCancel) {
                        // Only flag -1 closes the screen; other flags are ignored.
                        if (payCancel.flag == -1) {
                            finish();
                        }
                    }
                });
        // Both subscriptions go into the base class's composite subscription rather than being
        // kept in fields here.
        mCompositeSubscription.add(subscription);
        mCompositeSubscription.add(subscription1);

        btnNext.setOnClickListener(v -> {
            // The match covers both 支付成功 and 撤销成功, and either one clears the stack; failure or
            // waiting texts just close this screen.
            if (tvPay.getText().toString().contains("成功")) {
                //清空页面堆栈
                ((App) getApplication()).clearStack();
            } else {
                finish();
            }
        });
        //添加acitivity至堆栈
        ((App) getApplication()).popStack(this);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        ((App) getApplication()).removeActivity(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_code_result;
    }

    @Override
    public void initInjector() {

    }

    @Nullable
    @Override
    public IPresenter createPresenter() {
        return null;
    }

    /**
     * Order type 1 is a revocation and any other type a payment. State 0 is success, 1 is failure
     * and, for payments only, 2 is waiting. For a waiting payment, pay type 1 opens WeChat with
     * otherOrderId as the prepay id and pay type 2 opens Alipay with it as the order string. Other
     * pay types only show the waiting icon.
     */
    private void showRequestResult(PayResponse response) {
        if (response.getOrderType() == 1) {
            //撤销
            if (response.getState() == 0) {
                //撤销成功
                tvPay.setText("撤销成功");
                ivResult.setImageResource(R.mipmap.pay_success);
            } else if (response.getState() == 1) {//撤销失败
                tvPay.setText("撤销失败");
                ivResult.setImageResource(R.mipmap.pay_fail);
            }
            // A revocation hides the return row, the result text and the red card whatever its
            // state.
            llReturn.setVisibility(View.GONE);
            tvPayResult.setVisibility(View.GONE);
            cardviewRed.setVisibility(View.GONE);
        } else {//支付
            cardviewRed.setVisibility(View.VISIBLE);
            if (response.getState() == 0) {
                //支付成功
                tvPay.setText("支付成功");
                ivResult.setImageResource(R.mipmap.pay_success);
            } else if (response.getState() == 1) {//支付失败
                tvPay.setText("支付失败");
                ivResult.setImageResource(R.mipmap.pay_fail);
            } else if (response.getState() == 2) {//等待支付
                tvPay.setText("等待支付");
                ivResult.setImageResource(R.mipmap.pay_waiting);
                if (response.getPayType() == 1) {
                    newWechatPay(response.getOtherOrderId());
                } else if (response.getPayType() == 2) {
                    aliPay(response.getOtherOrderId());
                }
            }
        }
    }

    /**
     * Same display rules as showRequestResult, but it never starts a payment; it is used for the
     * final results that event 104 delivers.
     */
    private void showResult(PayResponse response) {
        if (response.getOrderType() == 1) {
            //撤销
            if (response.getState() == 0) {
                //撤销成功
                tvPay.setText("撤销成功");
                ivResult.setImageResource(R.mipmap.pay_success);
            } else if (response.getState() == 1) {//撤销失败
                tvPay.setText("撤销失败");
                ivResult.setImageResource(R.mipmap.pay_fail);
            }
            llReturn.setVisibility(View.GONE);
            tvPayResult.setVisibility(View.GONE);
            cardviewRed.setVisibility(View.GONE);
        } else {//支付
            cardviewRed.setVisibility(View.VISIBLE);
            if (response.getState() == 0) {
                //支付成功
                tvPay.setText("支付成功");
                ivResult.setImageResource(R.mipmap.pay_success);
            } else if (response.getState() == 1) {//支付失败
                tvPay.setText("支付失败");
                ivResult.setImageResource(R.mipmap.pay_fail);
            } else if (response.getState() == 2) {//等待支付
                tvPay.setText("等待支付");
                ivResult.setImageResource(R.mipmap.pay_waiting);
            }
        }
    }

    /**
     * Fills the points and amount rows by state alone, after the type-specific display has run.
     * useMoney is divided by 100 before formatting, e.g. 1250 becomes 12.5 and then goes through
     * reservationsTwo with 元 appended.
     */
    private void showTips(PayResponse response) {
        if (response.getState() == 0) {
            llReturn.setVisibility(View.VISIBLE);
            tvPayResult.setVisibility(View.GONE);
            tvReturn.setText(response.getReturnPoints() + "分");
            tvMoney.setText(CommonUtils.reservationsTwo(response.getUseMoney() / 100f) + "元");
            tvIntegral.setText(response.getPoints() + "分");
        } else if (response.getState() == 1) {//支付失败
            llReturn.setVisibility(View.GONE);
            tvPayResult.setVisibility(View.VISIBLE);
            // With an empty error message, the failure branch changes only visibility and leaves
            // earlier texts in place. With a message, the figures are shown only when an other
            // order id exists; otherwise each one becomes an underscore.
            if (!response.getErrorMsg().isEmpty()) {
                tvPayResult.setText(response.getErrorMsg());
                if (!response.getOtherOrderId().isEmpty()) {
                    tvReturn.setText(response.getReturnPoints() + "分");
                    tvMoney.setText(CommonUtils.reservationsTwo(response.getUseMoney() / 100f) + "元");
                    tvIntegral.setText(response.getPoints() + "分");
                } else {
                    tvReturn.setText("_");
                    tvMoney.setText("_");
                    tvIntegral.setText("_");
                }
            }
        } else if (response.getState() == 2) {//等待支付
            llReturn.setVisibility(View.GONE);
            tvPayResult.setVisibility(View.VISIBLE);
            // A waiting payment keeps the result line visible, with a note that the outcome will
            // be sent to the message center.
            tvPayResult.setText("请耐心等待, 支付结果将发送到消息中心");
            tvReturn.setText(response.getReturnPoints() + "分");
            tvMoney.setText(CommonUtils.reservationsTwo(response.getUseMoney() / 100f) + "元");
            tvIntegral.setText(response.getPoints() + "分");
        }

    }

    private void startPropertyAnim() {
        ObjectAnimator animator = ObjectAnimator.ofFloat(ivResult, "rotation", 0, 360);
        animator.setDuration(3000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(animation -> {
            float val = (Float) animation.getAnimatedValue();
        });
        animator.start();
    }

    /**
     * 微信支付
     */
    private void newWechatPay(String otherOrderId) {
        // The API object is stored in MainActivity_'s static field before sendReq uses it.
        MainActivity_.api = WXAPIFactory.createWXAPI(this, AppConstants.WX_APP_ID);  // 微信支付初始化
        PayReq request = new PayReq();
        request.appId = AppConstants.WX_APP_ID;  // 微信开放平台审核通过的应用APPID
        request.partnerId = "YOUR_WX_PARTNER_ID";  // 微信支付分配的商户号
        request.prepayId = otherOrderId;  // 预支付订单
        request.packageValue = "Sign=WXPay";  // 根据商户号的要求固定为 Sign=WXPay
        request.nonceStr = WXPayUtils.getRandomString(32);  // 随机字符串，商户生成无序去重的随机字符串
        request.timeStamp = WXPayUtils.getTime();  // 时间戳
        // TreeMap orders the keys as appid, noncestr, package, partnerid, prepayid, timestamp, and
        // createSign receives them in that order; the signature covers exactly these six request
        // values.
        SortedMap<Object, Object> signMap = new TreeMap<>();  // 把参数排序
        signMap.put("appid", request.appId);
        signMap.put("partnerid", request.partnerId);
        signMap.put("prepayid", request.prepayId);
        signMap.put("package", request.packageValue);
        signMap.put("noncestr", request.nonceStr);
        signMap.put("timestamp", request.timeStamp);
        request.sign = WXPayUtils.createSign("UTF-8", signMap);  // 根据 signMap 重新生成的签名
        Log.e("wx_pay", "appId:" + request.appId + "???partnerId:" + request.partnerId + "???prepayId:" + request.prepayId +
                "???noceStr:" + request.nonceStr + "???timeStamp:" + request.timeStamp + "???sign:" + request.sign +
                "???checkArgs" + request.checkArgs());
        MainActivity_.api.sendReq(request);
    }


    //=======================支付
    private static final int SDK_PAY_FLAG = 1000;

    /**
     * Set in initViews and used from the pay thread's runnable; messages tagged SDK_PAY_FLAG
     * (1000) carry the Alipay result map.
     */
    private Handler handler;

    /**
     * payV2 waits for the Alipay client to finish, so it runs on a new thread and hands its result
     * map to the handler, which processes it on the main thread.
     */
    private void aliPay(String orderInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(ScanResultActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                handler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }


    /**
     * Handles two message codes: 1 as a user cancel and SDK_PAY_FLAG as an Alipay result. Both
     * cancel paths show a toast, send MsgUtil.cancelPay(orderId) through SessionManager and
     * finish. The send and finish happen only when orderId is non-empty; otherwise only the toast
     * appears and the screen stays open.
     */
    public class ChargeNewTwoHandler extends Handler {
        private Context context;

        public ChargeNewTwoHandler(Context context) {
            this.context = context;
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {//取消支付
                ToastUtil.showShortToast("取消支付");
                if (!TextUtils.isEmpty(orderId)) {
                    SessionManager.getInstance().writeToServer(MsgUtil.cancelPay(orderId));
                    finish();
                }
            } else if (msg.what == SDK_PAY_FLAG) {
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                /**
                 * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束后的页面展示，不作为最终支付结果为准。
                 */
                String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                String resultStatus = payResult.getResultStatus();
                // Status 9000 takes no action here. Among the other statuses only 6001 is treated
                // as a cancel, so every other status leaves the screen unchanged.
                if (TextUtils.equals(resultStatus, "9000")) {//支付宝支付成功
                } else {//支付宝支付失败
                    if (TextUtils.equals(resultStatus, "6001")) {
                        ToastUtil.showShortToast("取消支付");
                        if (!TextUtils.isEmpty(orderId)) {
                            SessionManager.getInstance().writeToServer(MsgUtil.cancelPay(orderId));
                            finish();
                        }
                    }

                }
            }
        }


    }


}
