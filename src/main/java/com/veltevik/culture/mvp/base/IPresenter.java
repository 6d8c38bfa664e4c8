/*
 * Presenter contract tied to a view type V, with hooks to attach the view, create and destroy.
 */
package com.veltevik.culture.mvp.base;

import androidx.annotation.NonNull;

public interface IPresenter<V extends IView> {

    void attachView(@NonNull V view);

    void onCreate();

    void onDestroy();
}
