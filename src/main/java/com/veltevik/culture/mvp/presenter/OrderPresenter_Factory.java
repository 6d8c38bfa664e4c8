/*
 * Supplies OrderPresenter instances for injection: get() takes an OrderInteractor from the stored
 * provider and hands it to newInstance, which calls the presenter's constructor, so each get()
 * builds a new presenter.
 */
package com.veltevik.culture.mvp.presenter;

import com.veltevik.culture.mvp.interactor.OrderInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class OrderPresenter_Factory implements Factory<OrderPresenter> {
  /**
   * Queried on every get() call, not once when the factory is built.
   */
  private final Provider<OrderInteractor> interactorProvider;

  public OrderPresenter_Factory(Provider<OrderInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public OrderPresenter get() {
    return newInstance(interactorProvider.get());
  }

  public static OrderPresenter_Factory create(Provider<OrderInteractor> interactorProvider) {
    return new OrderPresenter_Factory(interactorProvider);
  }

  public static OrderPresenter newInstance(OrderInteractor interactor) {
    return new OrderPresenter(interactor);
  }
}
