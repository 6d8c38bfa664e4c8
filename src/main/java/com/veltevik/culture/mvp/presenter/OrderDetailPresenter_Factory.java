/*
 * Provides OrderDetailPresenter instances to the dependency injector from a Provider of
 * OrderInteractor. Each get call requests an interactor from the provider and hands it to
 * newInstance, which calls the injected constructor, so each get returns a separate presenter.
 * create wraps a provider in a factory, and newInstance builds a presenter from an interactor the
 * caller already holds.
 */
package com.veltevik.culture.mvp.presenter;

import com.veltevik.culture.mvp.interactor.OrderInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OrderDetailPresenter_Factory implements Factory<OrderDetailPresenter> {
  private final Provider<OrderInteractor> interactorProvider;

  public OrderDetailPresenter_Factory(Provider<OrderInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public OrderDetailPresenter get() {
    return newInstance(interactorProvider.get());
  }

  public static OrderDetailPresenter_Factory create(Provider<OrderInteractor> interactorProvider) {
    return new OrderDetailPresenter_Factory(interactorProvider);
  }

  public static OrderDetailPresenter newInstance(OrderInteractor interactor) {
    return new OrderDetailPresenter(interactor);
  }
}
