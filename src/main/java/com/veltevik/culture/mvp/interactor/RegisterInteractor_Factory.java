/*
 * Dagger factory for RegisterInteractor: get() takes an ApiService from the provider and passes it
 * to newInstance. The factory caches nothing, so each get() builds a new interactor. create()
 * wraps a provider in a factory, and newInstance() builds directly from a service already in hand.
 */
package com.veltevik.culture.mvp.interactor;

import com.veltevik.culture.repository.net.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegisterInteractor_Factory implements Factory<RegisterInteractor> {
  // Asked for a service on each get() call, not once at construction.
  private final Provider<ApiService> apiServiceProvider;

  public RegisterInteractor_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public RegisterInteractor get() {
    return newInstance(apiServiceProvider.get());
  }

  public static RegisterInteractor_Factory create(Provider<ApiService> apiServiceProvider) {
    return new RegisterInteractor_Factory(apiServiceProvider);
  }

  public static RegisterInteractor newInstance(ApiService apiService) {
    return new RegisterInteractor(apiService);
  }
}
