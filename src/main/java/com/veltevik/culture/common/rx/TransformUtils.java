package com.veltevik.culture.common.rx;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Rx transformers shared by the interactors.
 */
public class TransformUtils {

    /**
     * Requests on the io scheduler, results on the main thread.
     */
    public static <T> Observable.Transformer<T, T> defaultSchedulers() {
        return observable -> observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
