package com.veltevik.culture.mvp.bean.order;

import java.io.Serializable;

/**
 * A mall order that a web page's script hands over for payment (parsed from the script's JSON):
 * order id, description, pay deadline (epoch seconds), goods amount, points used and the amount to
 * pay. Serializable, as it travels to CommonSureOrderActivity as an Intent extra.
 */
public class OrderEntity implements Serializable {
    private static final long serialVersionUID = 1L;

    private String orderid;
    private String info;
    private long expire_time;
    private double amount;
    private int wc_points;
    private double pricetotal;

    public String getOrderid() {
        return orderid;
    }

    public String getInfo() {
        return info;
    }

    public long getExpire_time() {
        return expire_time;
    }

    public double getAmount() {
        return amount;
    }

    public int getWc_points() {
        return wc_points;
    }

    public double getPricetotal() {
        return pricetotal;
    }
}
