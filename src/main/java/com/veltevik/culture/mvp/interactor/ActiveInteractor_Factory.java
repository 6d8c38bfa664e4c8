/*
 * Supplies ActiveInteractor objects for dependency injection. The factory keeps a Provider of
 * ApiService, and newInstance is the single place where the constructor is called.
 */
package com.veltevik.culture.mvp.interactor;

import com.veltevik.culture.repository.net.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ActiveInteractor_Factory implements Factory<ActiveInteractor> {
  private final Provider<ApiService> apiServiceProvider;

  public ActiveInteractor_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Asks the provider for an ApiService on every call and always returns a new interactor. Whether
   * that ApiService is shared between interactors depends on the provider.
   */
  @Override
  public ActiveInteractor get() {
    return newInstance(apiServiceProvider.get());
  }

  public static ActiveInteractor_Factory create(Provider<ApiService> apiServiceProvider) {
    return new ActiveInteractor_Factory(apiServiceProvider);
  }

  public static ActiveInteractor newInstance(ApiService apiService) {
    return new ActiveInteractor(apiService);
  }
}
