/*
 * Dagger factory for PayPasswordInteractor: it stores an ApiService provider, and each get()
 * resolves an ApiService from it and builds a new interactor through newInstance.
 */
package com.veltevik.culture.mvp.interactor;

import com.veltevik.culture.repository.net.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PayPasswordInteractor_Factory implements Factory<PayPasswordInteractor> {
  private final Provider<ApiService> apiServiceProvider;

  public PayPasswordInteractor_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public PayPasswordInteractor get() {
    return newInstance(apiServiceProvider.get());
  }

  public static PayPasswordInteractor_Factory create(Provider<ApiService> apiServiceProvider) {
    // create only wraps the provider; newInstance can be called with an ApiService directly and
    // bypasses the provider.
    return new PayPasswordInteractor_Factory(apiServiceProvider);
  }

  public static PayPasswordInteractor newInstance(ApiService apiService) {
    return new PayPasswordInteractor(apiService);
  }
}
