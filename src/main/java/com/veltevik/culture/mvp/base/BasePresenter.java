package com.veltevik.culture.mvp.base;

import androidx.annotation.NonNull;

import rx.subscriptions.CompositeSubscription;

/**
 * Base of the presenters: holds the view and the requests in flight, which onDestroy cancels.
 *
 * @param <V> the view the presenter drives
 * @param <T> unused data type of the presenter
 */
public class BasePresenter<V extends IView, T> implements IPresenter<V> {

    protected CompositeSubscription mCompositeSubscription = new CompositeSubscription();

    private V mView;

    @Override
    public void attachView(@NonNull V view) {
        this.mView = view;
    }

    @Override
    public void onCreate() {
    }

    @Override
    public void onDestroy() {
        mCompositeSubscription.unsubscribe();
        mView = null;
    }

    public V getView() {
        return mView;
    }
}
