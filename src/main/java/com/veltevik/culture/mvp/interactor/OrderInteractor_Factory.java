/*
 * Dagger factory for OrderInteractor: get() pulls an ApiService from the stored provider and
 * passes it to newInstance, which runs the injected constructor.
 */
package com.veltevik.culture.mvp.interactor;

import com.veltevik.culture.repository.net.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class OrderInteractor_Factory implements Factory<OrderInteractor> {
  private final Provider<ApiService> apiServiceProvider;

  public OrderInteractor_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public OrderInteractor get() {
    // Each call creates a separate OrderInteractor; nothing is cached in this factory.
    return newInstance(apiServiceProvider.get());
  }

  public static OrderInteractor_Factory create(Provider<ApiService> apiServiceProvider) {
    return new OrderInteractor_Factory(apiServiceProvider);
  }

  public static OrderInteractor newInstance(ApiService apiService) {
    return new OrderInteractor(apiService);
  }
}
