/*
 * Dagger Factory for HomeInteractor. get() takes an ApiService from the provider and hands it to
 * the constructor, so sharing of that service follows the provider's scope.
 */
package com.veltevik.culture.mvp.interactor;

import com.veltevik.culture.repository.net.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class HomeInteractor_Factory implements Factory<HomeInteractor> {

  private final Provider<ApiService> apiServiceProvider;

  public HomeInteractor_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public HomeInteractor get() {
    // Returns a fresh HomeInteractor on each call instead of reusing one.
    return newInstance(apiServiceProvider.get());
  }

  public static HomeInteractor_Factory create(Provider<ApiService> apiServiceProvider) {
    return new HomeInteractor_Factory(apiServiceProvider);
  }

  public static HomeInteractor newInstance(ApiService apiService) {
    return new HomeInteractor(apiService);
  }
}
