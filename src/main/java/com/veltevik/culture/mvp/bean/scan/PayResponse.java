package com.veltevik.culture.mvp.bean.scan;

import java.io.Serializable;

/**
 * Body of the pay-code socket's events 103 and 104: the outcome of a merchant scanning the pay
 * code. orderType 1 is a revocation, anything else a payment; state 0 succeeded, 1 failed, 2 waits
 * for payment by payType (1 WeChat, 2 Alipay) with otherOrderId; useMoney is in cents, points and
 * returnPoints in points. Serializable, as ScanResultActivity receives it as an Intent extra.
 */
public class PayResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    private String orderId;
    private int orderType;
    private int state;
    private int payType;
    private String otherOrderId;
    private int useMoney;
    private int points;
    private int returnPoints;
    private String errorMsg;

    public String getOrderId() {
        return orderId;
    }

    public int getOrderType() {
        return orderType;
    }

    public int getState() {
        return state;
    }

    public int getPayType() {
        return payType;
    }

    public String getOtherOrderId() {
        return otherOrderId;
    }

    public int getUseMoney() {
        return useMoney;
    }

    public int getPoints() {
        return points;
    }

    public int getReturnPoints() {
        return returnPoints;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
