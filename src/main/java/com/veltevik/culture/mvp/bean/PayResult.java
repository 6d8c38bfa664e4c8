package com.veltevik.culture.mvp.bean;

import java.util.Map;

/**
 * Alipay's answer to a payment, read from the map PayTask.payV2 returns: resultStatus "9000" is
 * paid, "6001" cancelled by the user.
 */
public class PayResult {

    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
