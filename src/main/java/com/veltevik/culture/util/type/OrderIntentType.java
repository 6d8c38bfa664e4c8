/*
 * Two int codes telling a screen whether the order centre or the payment page opened it.
 */
package com.veltevik.culture.util.type;

public class OrderIntentType {
    public static final int ORDER_CENTER = 1;//订单中心type
    public static final int ORDER_PAY = 2;//支付页面type
}
