package com.veltevik.culture.mvp.bean;

/**
 * A top-up order for Alipay: the signed order string that is handed to Alipay's PayTask.
 */
public class AliOrder {

    private String orderInfo;

    public String getOrderInfo() {
        return orderInfo;
    }
}
