/*
 * Dagger factory for PayStatusInteractor: get() takes an ApiService from the held provider and
 * hands it to newInstance, which calls the injected constructor.
 */
package com.veltevik.culture.mvp.interactor;

import com.veltevik.culture.repository.net.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PayStatusInteractor_Factory implements Factory<PayStatusInteractor> {
  private final Provider<ApiService> apiServiceProvider;

  public PayStatusInteractor_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public PayStatusInteractor get() {
    // No instance is cached, so every get() yields a separate PayStatusInteractor.
    return newInstance(apiServiceProvider.get());
  }

  public static PayStatusInteractor_Factory create(Provider<ApiService> apiServiceProvider) {
    return new PayStatusInteractor_Factory(apiServiceProvider);
  }

  public static PayStatusInteractor newInstance(ApiService apiService) {
    return new PayStatusInteractor(apiService);
  }
}
