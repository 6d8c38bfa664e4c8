/*
 * Dagger Factory for MerchantDetailInteractor. Each get() pulls an ApiService from the provider
 * and builds a new interactor around it; create and newInstance expose the same steps as static
 * calls.
 */
package com.veltevik.culture.mvp.interactor;

import com.veltevik.culture.repository.net.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MerchantDetailInteractor_Factory implements Factory<MerchantDetailInteractor> {
  private final Provider<ApiService> apiServiceProvider;

  public MerchantDetailInteractor_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MerchantDetailInteractor get() {
    // Constructs another MerchantDetailInteractor on every call; no instance is kept.
    return newInstance(apiServiceProvider.get());
  }

  public static MerchantDetailInteractor_Factory create(Provider<ApiService> apiServiceProvider) {
    return new MerchantDetailInteractor_Factory(apiServiceProvider);
  }

  public static MerchantDetailInteractor newInstance(ApiService apiService) {
    return new MerchantDetailInteractor(apiService);
  }
}
