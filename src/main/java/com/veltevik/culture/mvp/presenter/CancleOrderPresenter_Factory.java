/*
 * Creates CancleOrderPresenter objects through Dagger's Factory interface. The factory holds an
 * OrderInteractor provider. On each get it takes an interactor from that provider and passes it to
 * newInstance, which calls the presenter constructor, so every call returns a new presenter.
 */
package com.veltevik.culture.mvp.presenter;

import com.veltevik.culture.mvp.interactor.OrderInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CancleOrderPresenter_Factory implements Factory<CancleOrderPresenter> {
  private final Provider<OrderInteractor> interactorProvider;

  public CancleOrderPresenter_Factory(Provider<OrderInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public CancleOrderPresenter get() {
    return newInstance(interactorProvider.get());
  }

  public static CancleOrderPresenter_Factory create(Provider<OrderInteractor> interactorProvider) {
    return new CancleOrderPresenter_Factory(interactorProvider);
  }

  public static CancleOrderPresenter newInstance(OrderInteractor interactor) {
    return new CancleOrderPresenter(interactor);
  }
}
