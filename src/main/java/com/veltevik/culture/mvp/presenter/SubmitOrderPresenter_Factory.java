/*
 * Creates SubmitOrderPresenter objects for Dagger by taking an OrderInteractor from the held
 * provider on each get() call and passing it to newInstance(). The static create() wraps a
 * provider in a factory, and newInstance() builds a presenter from an interactor already in hand.
 */
package com.veltevik.culture.mvp.presenter;

import com.veltevik.culture.mvp.interactor.OrderInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SubmitOrderPresenter_Factory implements Factory<SubmitOrderPresenter> {
  private final Provider<OrderInteractor> interactorProvider;

  public SubmitOrderPresenter_Factory(Provider<OrderInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SubmitOrderPresenter get() {
    return newInstance(interactorProvider.get());
  }

  public static SubmitOrderPresenter_Factory create(Provider<OrderInteractor> interactorProvider) {
    return new SubmitOrderPresenter_Factory(interactorProvider);
  }

  public static SubmitOrderPresenter newInstance(OrderInteractor interactor) {
    return new SubmitOrderPresenter(interactor);
  }
}
