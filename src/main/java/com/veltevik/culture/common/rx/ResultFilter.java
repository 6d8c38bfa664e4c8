package com.veltevik.culture.common.rx;

import com.veltevik.culture.mvp.bean.base.BaseBean;
import com.veltevik.culture.util.RxBus;

import rx.functions.Func1;

/**
 * Unwraps the server envelope: a successful one yields its results; a failed one is posted on
 * RxBus as the BaseBean, for the screens to handle, and ends the request with its message.
 */
public class ResultFilter<T> implements Func1<BaseBean<T>, T> {

    @Override
    public T call(BaseBean<T> bean) {
        if (bean.success != 1) {
            RxBus.getInstance().post(bean);
            throw new ServerException(bean.errorCode, bean.error);
        }
        return bean.data;
    }

    /**
     * A failed envelope, carrying the server's code and message.
     */
    public static class ServerException extends RuntimeException {
        public final int code;

        public ServerException(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }
}
