package com.veltevik.culture.wallet;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.veltevik.culture.R;
import com.veltevik.culture.Screens;
import com.veltevik.culture.TestServer;
import com.veltevik.culture.common.AppConstants;
import com.veltevik.culture.mvp.ui.activity.AndroidWebViewActivity;
import com.veltevik.culture.mvp.ui.activity.MainActivity_;
import com.veltevik.culture.mvp.ui.activity.order.CommonSureOrderActivity;
import com.veltevik.culture.util.AndroidWebViewForJs;
import com.veltevik.culture.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * A mall order that a page's script hands over (the points page, from the Me tab): paid by
 * Alipay, unpaid here, its result goes back to the page; WeChat's pay result through
 * WXPayEntryActivity, paid only as the test's own WeChat answer says.
 */
@RunWith(RobolectricTestRunner.class)
public class MallPayTest {

    private static final String ORDER = "{\"orderid\":\"M202612170001\",\"info\":\"文创帆布包 x1\","
            + "\"expire_time\":4102444800,\"amount\":59.0,\"wc_points\":10,\"pricetotal\":49.0}";

    private AndroidWebViewActivity page;
    private Intent payIntent;

    /** The page's script starts paying the order; the confirm screen opens for it. */
    private CommonSureOrderActivity payFromThePage() {
        MainActivity_ main = Wallets.me(Wallets.RICH);
        Screens.click(main, R.id.item_my_score);
        page = Screens.next(AndroidWebViewActivity.class);
        WebView web = page.findViewById(R.id.android_webview);
        ((AndroidWebViewForJs) shadowOf(web).getJavascriptInterface("app")).startPay(ORDER);
        payIntent = Screens.next();
        CommonSureOrderActivity sure = Screens.open(payIntent);
        Screens.awaitText(sure, "订单号:M202612170001");
        return sure;
    }

    /** Hands the closed confirm screen's result to the page, and gives what the page was told. */
    private String resultToThePage(Activity sure) {
        TestServer.await("order screen closed", sure::isFinishing);
        shadowOf(page).receiveResult(payIntent, shadowOf(sure).getResultCode(), shadowOf(sure).getResultIntent());
        return shadowOf((WebView) page.findViewById(R.id.android_webview)).getLastLoadedUrl();
    }

    @Test
    public void alipayLeavesTheMallOrderUnpaidAndTellsThePage() {
        CommonSureOrderActivity sure = payFromThePage();
        Screens.click(sure, R.id.rb_alipay);
        Screens.click(sure, R.id.tv_pay);
        assertEquals("javascript:mhx.payCallback(0)", resultToThePage(sure));
    }

    @Test
    public void aPaidWechatAnswerReachesThePage() {
        CommonSureOrderActivity sure = payFromThePage();
        Screens.click(sure, R.id.tv_pay);

        // The WeChat app's answer, which no billing stand-in gives: paid, set here by the test.
        PayResp resp = new PayResp();
        resp.errCode = PayResp.ErrCode.ERR_OK;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.targetClassName = WXPayEntryActivity.class.getName();
        args.content = "weixin://sendresp?appid=" + AppConstants.WX_APP_ID;
        args.bundle = bundle;
        MMessageActV2.send(RuntimeEnvironment.getApplication(), args);
        WXPayEntryActivity entry = Screens.next(WXPayEntryActivity.class);
        TestServer.await("pay result handled", entry::isFinishing);

        assertEquals("javascript:mhx.payCallback(1)", resultToThePage(sure));
    }
}
