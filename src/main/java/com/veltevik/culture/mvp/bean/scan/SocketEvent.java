/*
 * Pairs an int event code with an optional typed payload t, which starts null.
 */
package com.veltevik.culture.mvp.bean.scan;

public class SocketEvent<T> {
    public int event;
    public T t;

    public SocketEvent(int event) {
        this.event = event;
    }
}
