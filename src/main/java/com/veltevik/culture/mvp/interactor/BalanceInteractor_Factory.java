/*
 * Supplies BalanceInteractor objects for dependency injection. It stores a Provider of ApiService
 * and builds each interactor through newInstance.
 */
package com.veltevik.culture.mvp.interactor;

import com.veltevik.culture.repository.net.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class BalanceInteractor_Factory implements Factory<BalanceInteractor> {
  private final Provider<ApiService> apiServiceProvider;

  public BalanceInteractor_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Requests an ApiService from the provider every time and returns a fresh BalanceInteractor. Any
   * reuse of the service object is the provider's concern, not this factory's.
   */
  @Override
  public BalanceInteractor get() {
    return newInstance(apiServiceProvider.get());
  }

  public static BalanceInteractor_Factory create(Provider<ApiService> apiServiceProvider) {
    return new BalanceInteractor_Factory(apiServiceProvider);
  }

  public static BalanceInteractor newInstance(ApiService apiService) {
    return new BalanceInteractor(apiService);
  }
}
