/*
 * Supplies ChargeInteractor objects for dependency injection. It keeps a Provider of ApiService,
 * and newInstance is the one place the constructor is called.
 */
package com.veltevik.culture.mvp.interactor;

import com.veltevik.culture.repository.net.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ChargeInteractor_Factory implements Factory<ChargeInteractor> {
  private final Provider<ApiService> apiServiceProvider;

  public ChargeInteractor_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Gets an ApiService from the provider on each call and wraps it in a new ChargeInteractor. No
   * instance is kept between calls.
   */
  @Override
  public ChargeInteractor get() {
    return newInstance(apiServiceProvider.get());
  }

  public static ChargeInteractor_Factory create(Provider<ApiService> apiServiceProvider) {
    return new ChargeInteractor_Factory(apiServiceProvider);
  }

  public static ChargeInteractor newInstance(ApiService apiService) {
    return new ChargeInteractor(apiService);
  }
}
