/*
 * Dagger Factory for IntegralInteractor. get() takes an ApiService from the provider and passes it
 * to the constructor, so how widely that service is shared depends on the provider.
 */
package com.veltevik.culture.mvp.interactor;

import com.veltevik.culture.repository.net.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class IntegralInteractor_Factory implements Factory<IntegralInteractor> {
  private final Provider<ApiService> apiServiceProvider;

  public IntegralInteractor_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public IntegralInteractor get() {
    // Creates a new IntegralInteractor on every call; no instance is kept.
    return newInstance(apiServiceProvider.get());
  }

  public static IntegralInteractor_Factory create(Provider<ApiService> apiServiceProvider) {
    return new IntegralInteractor_Factory(apiServiceProvider);
  }

  public static IntegralInteractor newInstance(ApiService apiService) {
    return new IntegralInteractor(apiService);
  }
}
