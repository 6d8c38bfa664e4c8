/*
 * Result screen for WeChat payments. onCreate reads the whereFrom and result extras, binds views,
 * then hands the intent to the shared API object on MainActivity_, which reports back through
 * onReq or onResp. For a pay response, onResp sets payResult from errCode, posts a PaySuccess
 * event on success and finishes in both cases. The complete button posts payResult again and then
 * either just finishes or, when no scan order id is pending, also clears the app's activity stack.
 */
package com.veltevik.culture.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.util.Linkify;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.veltevik.culture.App;
import com.veltevik.culture.R;
import com.veltevik.culture.common.event.PaySuccess;
import com.veltevik.culture.mvp.ui.activity.MainActivity_;
import com.veltevik.culture.mvp.ui.activity.scan.ScanResultActivity;
import com.veltevik.culture.util.RxBus;
import com.veltevik.culture.widget.TitleBarView;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * Package com.veltevik.culture.wxapi
 * Description : 支付
 */
public class WXPayEntryActivity extends AppCompatActivity implements IWXAPIEventHandler {

    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.btn_complete)
    Button btnComplete;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.iv_result)
    ImageView ivResult;
    @BindView(R.id.tv_result)
    TextView tvResult;

    public static final int FAIL = 0;
    public static final int SUCCESS = 1;

    /**
     * The -1 start value is overwritten in onCreate by the result extra.
     */
    private int payResult = -1;
    private int whereFrom;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_results);
        // Both extras default to 0 when absent, so a missing result reads as FAIL.
        whereFrom = getIntent().getIntExtra("whereFrom", 0);
        payResult = getIntent().getIntExtra("result", 0);
        ButterKnife.bind(this);
        // Passes the launch intent to the shared WeChat API, which calls onReq or onResp on this
        // activity when the intent carries WeChat data.
        MainActivity_.api.handleIntent(getIntent(), this);
        btnComplete.setOnClickListener((view) -> {
            RxBus.getInstance().post(new PaySuccess(payResult));
            // With a scan order id pending, only this screen closes; otherwise App also clears the
            // whole stack.
            if (!TextUtils.isEmpty(ScanResultActivity.orderId)) {
                finish();

            } else {
                finish();
                ((App) getApplication()).clearStack();
            }
        });
    }



    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only stores the new intent for later getIntent calls; handleIntent is not run again
        // here.
        setIntent(intent);
    }

    @Override
    public void onReq(BaseReq baseReq) {
        Log.e("WXPayEntryActivity=", "onReq=" + baseReq);
    }

    /**
     * Shows the tips only when there is no scan order id and whereFrom is not 1. Icon, text and
     * linked phone numbers follow payResult, and any value other than SUCCESS shows the failure
     * state. The screen closes whenever an order id exists.
     */
    private void setViewValue() {
        if (TextUtils.isEmpty(ScanResultActivity.orderId)) {
            tvTips.setVisibility(View.VISIBLE);
            if (whereFrom == 1) {
                tvTips.setVisibility(View.GONE);
            }
        } else {
            tvTips.setVisibility(View.GONE);
        }
        if (payResult == SUCCESS) {
            ivResult.setImageResource(R.mipmap.pay_success);
            tvResult.setText("支付成功");
            tvTips.setText(getResources().getString(R.string.wx_pay_entry_tv_charge_success));
            Linkify.addLinks(tvTips, Linkify.PHONE_NUMBERS | Linkify.PHONE_NUMBERS);
            if (!TextUtils.isEmpty(ScanResultActivity.orderId)) {
                finish();
            }
        } else {
            ivResult.setImageResource(R.mipmap.pay_fail);
            tvResult.setText("支付失败");
            tvTips.setText(getResources().getString(R.string.wx_pay_entry_tv_charge_fail));
            Linkify.addLinks(tvTips, Linkify.PHONE_NUMBERS | Linkify.PHONE_NUMBERS);
            if (!TextUtils.isEmpty(ScanResultActivity.orderId)) {
                finish();
            }
        }
    }

    @Override
    public void onResp(BaseResp baseResp) {
        Log.e("wx_error", baseResp.errCode + "???" + baseResp.errStr + "???" + baseResp.transaction + "??" + baseResp.openId);
        // Only pay responses are handled; errCode 0 counts as success and every other code maps to
        // FAIL.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (baseResp.errCode == 0) { // 支付成功
                payResult = SUCCESS;
                RxBus.getInstance().post(new PaySuccess(payResult));
                finish();
            } else {
                payResult = FAIL;
                finish();
            }
        }

    }
}
