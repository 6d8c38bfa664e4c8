/*
 * Sets the package-private presenter field of OrderActivity from a Dagger provider. create wraps
 * the provider, and injectMembers takes one instance from it and writes it through
 * injectPresenter. initViews calls onCreate on that presenter, so this has to run first.
 */
package com.veltevik.culture.mvp.ui.activity.order;

import com.veltevik.culture.mvp.presenter.OrderPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class OrderActivity_MembersInjector implements MembersInjector<OrderActivity> {
  private final Provider<OrderPresenter> presenterProvider;

  public OrderActivity_MembersInjector(Provider<OrderPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrderActivity> create(
      Provider<OrderPresenter> presenterProvider) {
    return new OrderActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OrderActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.veltevik.culture.mvp.ui.activity.order.OrderActivity.presenter")
  public static void injectPresenter(OrderActivity instance, OrderPresenter presenter) {
    instance.presenter = presenter;
  }
}
