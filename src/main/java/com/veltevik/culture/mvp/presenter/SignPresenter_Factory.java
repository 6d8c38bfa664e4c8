/*
 * Supplies SignPresenter objects for Dagger: get() asks the provider for an OrderInteractor on
 * every call and passes it to newInstance(). The static create() and newInstance() let other
 * wiring build the factory or a presenter directly.
 */
package com.veltevik.culture.mvp.presenter;

import com.veltevik.culture.mvp.interactor.OrderInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SignPresenter_Factory implements Factory<SignPresenter> {
  private final Provider<OrderInteractor> interactorProvider;

  public SignPresenter_Factory(Provider<OrderInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SignPresenter get() {
    return newInstance(interactorProvider.get());
  }

  public static SignPresenter_Factory create(Provider<OrderInteractor> interactorProvider) {
    return new SignPresenter_Factory(interactorProvider);
  }

  public static SignPresenter newInstance(OrderInteractor interactor) {
    return new SignPresenter(interactor);
  }
}
