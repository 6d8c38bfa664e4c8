/*
 * Dagger factory for MerchantInteractor: it keeps a Provider of ApiService and builds one new
 * interactor per get() call by passing the provided ApiService to newInstance.
 */
package com.veltevik.culture.mvp.interactor;

import com.veltevik.culture.repository.net.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MerchantInteractor_Factory implements Factory<MerchantInteractor> {
  private final Provider<ApiService> apiServiceProvider;

  public MerchantInteractor_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MerchantInteractor get() {
    return newInstance(apiServiceProvider.get());
  }

  /**
   * create wraps a provider in a new factory; newInstance below skips the provider and takes an
   * ApiService directly.
   */
  public static MerchantInteractor_Factory create(Provider<ApiService> apiServiceProvider) {
    return new MerchantInteractor_Factory(apiServiceProvider);
  }

  public static MerchantInteractor newInstance(ApiService apiService) {
    return new MerchantInteractor(apiService);
  }
}
