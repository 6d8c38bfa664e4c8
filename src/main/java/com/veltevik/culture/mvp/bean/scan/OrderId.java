/*
 * One public field carrying an order identifier string, with no validation.
 */
package com.veltevik.culture.mvp.bean.scan;

public class OrderId {
    public String orderId;
}
