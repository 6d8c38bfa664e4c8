/*
 * Event carrying an int payment state, set once in the constructor.
 */
package com.veltevik.culture.common.event;

// 支付结果事件
public class PaySuccess {
    public int state;

    public PaySuccess(int state) {
        this.state = state;
    }
}
