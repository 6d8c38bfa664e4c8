package com.veltevik.culture.mvp.ui.activity.charge;

import android.os.Bundle;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.veltevik.culture.R;
import com.veltevik.culture.common.event.PaySuccess;
import com.veltevik.culture.mvp.base.IPresenter;
import com.veltevik.culture.mvp.bean.AliOrder;
import com.veltevik.culture.mvp.bean.NewOrderWechatBean;
import com.veltevik.culture.mvp.contract.ChargeContract;
import com.veltevik.culture.mvp.presenter.ChargePresenter;
import com.veltevik.culture.mvp.ui.activity.base.BaseActivity;
import com.veltevik.culture.util.AppUtils;
import com.veltevik.culture.util.PayUtils;
import com.veltevik.culture.util.RxBus;
import com.veltevik.culture.util.ToastUtil;
import com.veltevik.culture.widget.TitleBarView;
import com.veltevik.culture.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * Wallet top-up (充值): the user picks an amount in the charge group and Alipay or WeChat, agrees
 * to the payment agreement, and the next step asks the server for a top-up order that is handed
 * to the chosen payment client. A paid top-up closes the screen, back to the wallet; an unpaid one
 * shows a message and stays.
 */
public class ChargeNewTwoActivity extends BaseActivity implements ChargeContract.View {

    /**
     * The payment agreement the user agrees to, the same page the pay-password screen opens.
     */
    private static final String PAYMENT_AGREEMENT_URL = "http://agreement.example/wenchuangxieyi/PaymentAgreement.html";

    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.ali_pay)
    RadioButton aliPay;
    @BindView(R.id.we_chat_pay)
    RadioButton weChatPay;
    /**
     * The preset amounts; each button carries its amount in yuan as its tag.
     */
    @BindView(R.id.charge)
    RadioGroup charge;
    @BindView(R.id.next_step)
    Button nextStep;
    @BindView(R.id.agreeUserProtocolCtView)
    CheckBox agreeUserProtocolCtView;
    @BindView(R.id.user_protocol)
    TextView userProtocol;
    @BindView(R.id.tv_tip)
    TextView tvTip;
    @Inject
    ChargePresenter chargePresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_charge_new_two;
    }

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Nullable
    @Override
    public IPresenter createPresenter() {
        return chargePresenter;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        tvTip.setText(R.string.charge_tip);
        userProtocol.setOnClickListener(v -> openUrl(PAYMENT_AGREEMENT_URL));
        nextStep.setOnClickListener(v -> {
            int checkedId = charge.getCheckedRadioButtonId();
            if (checkedId == -1) {
                ToastUtil.showShortToast("请选择充值金额");
                return;
            }
            if (!agreeUserProtocolCtView.isChecked()) {
                ToastUtil.showShortToast("请同意《用户使用协议》");
                return;
            }
            String amount = (String) charge.findViewById(checkedId).getTag();
            String phone = AppUtils.getPhone();
            String card = AppUtils.getUser().getCard();
            // The order comes back in aliOrder or wftWeChatOrder, which start the payment.
            if (weChatPay.isChecked()) {
                chargePresenter.getWeChatOrder(phone, amount, card);
            } else {
                chargePresenter.getAliOrder(phone, amount, card);
            }
        });
        // WeChat's answer arrives through WXPayEntryActivity as a PaySuccess event.
        Subscription subscription = RxBus.getInstance().toObservable(PaySuccess.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(paySuccess -> {
                    hideProgress();
                    if (paySuccess == null) {
                        return;
                    }
                    if (paySuccess.state == WXPayEntryActivity.SUCCESS) {
                        paid();
                    } else {
                        unpaid();
                    }
                });
        mCompositeSubscription.add(subscription);
    }

    @Override
    public void aliOrder(AliOrder out_trade_no) {
        PayUtils.aliPay(this, out_trade_no.getOrderInfo(), new PayUtils.AliPayCallBack() {
            @Override
            public void call() {
                paid();
            }

            @Override
            public void fail() {
                unpaid();
            }
        });
    }

    @Override
    public void wftWeChatOrder(NewOrderWechatBean newOrderWechatBean) {
        IWXAPI api = WXAPIFactory.createWXAPI(this, null);
        api.registerApp(newOrderWechatBean.getAppid());
        PayReq request = new PayReq();
        request.appId = newOrderWechatBean.getAppid();
        request.partnerId = newOrderWechatBean.getPartnerid();
        request.prepayId = newOrderWechatBean.getPrepayid();
        request.packageValue = newOrderWechatBean.getPackageStr();
        request.nonceStr = newOrderWechatBean.getNoncestr();
        request.timeStamp = newOrderWechatBean.getTimestamp();
        request.sign = newOrderWechatBean.getSign();
        // sendReq answers false when WeChat is not there to take the request, so nothing is paid.
        if (!api.sendReq(request)) {
            unpaid();
        }
    }

    /**
     * The top-up is paid: back to the wallet, which reloads the balance when it resumes.
     */
    private void paid() {
        ToastUtil.showShortToast("充值成功");
        finish();
    }

    private void unpaid() {
        ToastUtil.showShortToast("支付未完成");
    }
}
