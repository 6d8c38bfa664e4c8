/*
 * Dagger factory for SearchInteractor: get() resolves an ApiService from the provider and hands it
 * to newInstance. Nothing is cached, so every get() yields a separate interactor. create() builds
 * the factory from a provider, and newInstance() bypasses the provider entirely.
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
public final class SearchInteractor_Factory implements Factory<SearchInteractor> {
  // Queried anew on each get() call.
  private final Provider<ApiService> apiServiceProvider;

  public SearchInteractor_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SearchInteractor get() {
    return newInstance(apiServiceProvider.get());
  }

  public static SearchInteractor_Factory create(Provider<ApiService> apiServiceProvider) {
    return new SearchInteractor_Factory(apiServiceProvider);
  }

  public static SearchInteractor newInstance(ApiService apiService) {
    return new SearchInteractor(apiService);
  }
}
