/*
 * Supplies AdvInteractor objects for dependency injection. The factory holds a Provider of
 * ApiService and routes every construction through newInstance.
 */
package com.veltevik.culture.mvp.interactor;

import com.veltevik.culture.repository.net.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AdvInteractor_Factory implements Factory<AdvInteractor> {
  private final Provider<ApiService> apiServiceProvider;

  public AdvInteractor_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Fetches an ApiService from the provider on each call and returns a new AdvInteractor. Calling
   * get twice therefore gives two distinct interactors.
   */
  @Override
  public AdvInteractor get() {
    return newInstance(apiServiceProvider.get());
  }

  public static AdvInteractor_Factory create(Provider<ApiService> apiServiceProvider) {
    return new AdvInteractor_Factory(apiServiceProvider);
  }

  public static AdvInteractor newInstance(ApiService apiService) {
    return new AdvInteractor(apiService);
  }
}
