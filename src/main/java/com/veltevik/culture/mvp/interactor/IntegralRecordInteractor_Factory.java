/*
 * Dagger Factory for IntegralRecordInteractor. Each get() pulls an ApiService from the provider
 * and builds a new interactor around it; create and newInstance expose the same steps as static
 * calls.
 */
package com.veltevik.culture.mvp.interactor;

import com.veltevik.culture.repository.net.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class IntegralRecordInteractor_Factory implements Factory<IntegralRecordInteractor> {
  private final Provider<ApiService> apiServiceProvider;

  public IntegralRecordInteractor_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public IntegralRecordInteractor get() {
    // Constructs another IntegralRecordInteractor on every call; nothing is cached.
    return newInstance(apiServiceProvider.get());
  }

  public static IntegralRecordInteractor_Factory create(Provider<ApiService> apiServiceProvider) {
    return new IntegralRecordInteractor_Factory(apiServiceProvider);
  }

  public static IntegralRecordInteractor newInstance(ApiService apiService) {
    return new IntegralRecordInteractor(apiService);
  }
}
