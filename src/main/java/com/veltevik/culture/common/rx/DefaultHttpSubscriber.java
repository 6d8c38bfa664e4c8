package com.veltevik.culture.common.rx;

import android.text.TextUtils;

import com.veltevik.culture.common.callback.RequestCallBack;
import com.veltevik.culture.repository.net.ResponseUtils;

import rx.Subscriber;

/**
 * Hands a request's result to its RequestCallBack: results to onSuccess, a failed envelope's
 * message or a network error's text to onError.
 */
public class DefaultHttpSubscriber<T> extends Subscriber<T> {

    private final RequestCallBack<T> callBack;

    public DefaultHttpSubscriber(RequestCallBack<T> callBack) {
        this.callBack = callBack;
    }

    @Override
    public void onStart() {
        callBack.beforeRequest();
    }

    @Override
    public void onNext(T t) {
        callBack.onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        e.printStackTrace();
        if (e instanceof ResultFilter.ServerException && !TextUtils.isEmpty(e.getMessage())) {
            callBack.onError(e.getMessage());
        } else {
            callBack.onError(ResponseUtils.judgeStatus(-1));
        }
    }

    @Override
    public void onCompleted() {
    }
}
