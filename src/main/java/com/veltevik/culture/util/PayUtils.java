package com.veltevik.culture.util;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.veltevik.culture.mvp.bean.PayResult;

import java.util.Map;

/**
 * Alipay payment of an order string signed by the server: the blocking PayTask runs on its own
 * thread and its answer comes back on the main thread as paid or not.
 */
public class PayUtils {

    /**
     * Alipay's resultStatus for a completed payment.
     */
    private static final String STATUS_PAID = "9000";

    /**
     * Told on the main thread how the payment ended.
     */
    public interface AliPayCallBack {
        /**
         * Paid (resultStatus 9000).
         */
        void call();

        /**
         * Cancelled, failed or still being processed: any other status.
         */
        void fail();
    }

    /**
     * Pays orderInfo (the server-signed order string) through Alipay with its loading screen.
     */
    public static void aliPay(Activity activity, String orderInfo, AliPayCallBack callBack) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Map<String, String> result = new PayTask(activity).payV2(orderInfo, true);
            PayResult payResult = new PayResult(result);
            LogUtils.d("aliPay resultStatus=" + payResult.getResultStatus() + " result=" + payResult.getResult());
            mainHandler.post(() -> {
                if (TextUtils.equals(payResult.getResultStatus(), STATUS_PAID)) {
                    callBack.call();
                } else {
                    callBack.fail();
                }
            });
        }, "alipay").start();
    }
}
