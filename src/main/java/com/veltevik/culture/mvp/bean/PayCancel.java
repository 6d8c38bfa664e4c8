/*
 * Carries one public int flag, first set through the only constructor.
 */
package com.veltevik.culture.mvp.bean;

public class PayCancel {
    public int flag;

    public PayCancel(int flag) {
        this.flag = flag;
    }
}
