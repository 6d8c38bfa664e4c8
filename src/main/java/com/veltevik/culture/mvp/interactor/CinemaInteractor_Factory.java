/*
 * Dagger Factory for CinemaInteractor. Each get() asks the ApiService provider for an instance and
 * passes it to the constructor, so whether interactors share one ApiService depends on that
 * provider's scope.
 */
package com.veltevik.culture.mvp.interactor;

import com.veltevik.culture.repository.net.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CinemaInteractor_Factory implements Factory<CinemaInteractor> {
  private final Provider<ApiService> apiServiceProvider;

  public CinemaInteractor_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public CinemaInteractor get() {
    // Builds a new CinemaInteractor on every call; nothing is cached here.
    return newInstance(apiServiceProvider.get());
  }

  public static CinemaInteractor_Factory create(Provider<ApiService> apiServiceProvider) {
    return new CinemaInteractor_Factory(apiServiceProvider);
  }

  public static CinemaInteractor newInstance(ApiService apiService) {
    return new CinemaInteractor(apiService);
  }
}
