// Stand-in for Alipay's PayTask (com.alipay.sdk.app, billing SDK, not served here): always answers unpaid, cancelled by the user.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/**
 * An Alipay payment. There is no Alipay client or key here, so no payment can be made: every
 * order ends as if the user had cancelled it (status 6001) and nothing is charged.
 */
public class PayTask {

    /**
     * The activity would host Alipay's own screens; none is opened here.
     */
    public PayTask(Activity activity) {
    }

    /**
     * Answers the order with the user-cancelled result: resultStatus "6001", a memo saying the
     * user cancelled, and an empty result.
     */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "用户取消支付");
        result.put("result", "");
        return result;
    }
}
