/*
 * Event codes carried in the first header field of socket frames.
 */
package com.veltevik.culture.service.mina;

public class Event {
    /**
     * 扫码登录服务器
     */
    public static final int EV_C_S_TEST = 101;

    public static final int EV_S_C_TEST = 2;//s->c
}
