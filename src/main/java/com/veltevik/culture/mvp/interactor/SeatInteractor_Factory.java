/*
 * Dagger factory for SeatInteractor: get() pulls an ApiService from the provider and passes it to
 * newInstance, building a new interactor on each call. create() wraps a provider, and
 * newInstance() constructs directly from a given service.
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
public final class SeatInteractor_Factory implements Factory<SeatInteractor> {
  // Consulted on every get().
  private final Provider<ApiService> apiServiceProvider;

  public SeatInteractor_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SeatInteractor get() {
    return newInstance(apiServiceProvider.get());
  }

  public static SeatInteractor_Factory create(Provider<ApiService> apiServiceProvider) {
    return new SeatInteractor_Factory(apiServiceProvider);
  }

  public static SeatInteractor newInstance(ApiService apiService) {
    return new SeatInteractor(apiService);
  }
}
