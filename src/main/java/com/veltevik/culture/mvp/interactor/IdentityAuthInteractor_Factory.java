/*
 * Dagger Factory for IdentityAuthInteractor. Each get() pulls an ApiService from the provider and
 * builds a new interactor around it; the static create and newInstance methods offer the same
 * steps without an instance.
 */
package com.veltevik.culture.mvp.interactor;

import com.veltevik.culture.repository.net.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class IdentityAuthInteractor_Factory implements Factory<IdentityAuthInteractor> {
  private final Provider<ApiService> apiServiceProvider;

  public IdentityAuthInteractor_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public IdentityAuthInteractor get() {
    // No caching here: every call constructs another IdentityAuthInteractor.
    return newInstance(apiServiceProvider.get());
  }

  public static IdentityAuthInteractor_Factory create(Provider<ApiService> apiServiceProvider) {
    return new IdentityAuthInteractor_Factory(apiServiceProvider);
  }

  public static IdentityAuthInteractor newInstance(ApiService apiService) {
    return new IdentityAuthInteractor(apiService);
  }
}
