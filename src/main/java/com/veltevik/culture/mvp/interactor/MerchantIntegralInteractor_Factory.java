/*
 * Supplies MerchantIntegralInteractor instances for Dagger: the factory keeps a Provider of
 * ApiService, and get() takes one ApiService from it and passes it to newInstance, which calls the
 * constructor directly.
 */
package com.veltevik.culture.mvp.interactor;

import com.veltevik.culture.repository.net.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MerchantIntegralInteractor_Factory implements Factory<MerchantIntegralInteractor> {
  private final Provider<ApiService> apiServiceProvider;

  public MerchantIntegralInteractor_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MerchantIntegralInteractor get() {
    // Nothing is cached in this class, so every call asks the provider again and builds a fresh
    // interactor.
    return newInstance(apiServiceProvider.get());
  }

  public static MerchantIntegralInteractor_Factory create(
      Provider<ApiService> apiServiceProvider) {
    return new MerchantIntegralInteractor_Factory(apiServiceProvider);
  }

  public static MerchantIntegralInteractor newInstance(ApiService apiService) {
    return new MerchantIntegralInteractor(apiService);
  }
}
