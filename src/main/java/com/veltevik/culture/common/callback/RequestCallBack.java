/*
 * Three callbacks: a pre-request hook, a typed success result, and an error message.
 */
package com.veltevik.culture.common.callback;

public interface RequestCallBack<T> {
    void beforeRequest();

    void onSuccess(T baseResponse);

    void onError(String msg);
}
