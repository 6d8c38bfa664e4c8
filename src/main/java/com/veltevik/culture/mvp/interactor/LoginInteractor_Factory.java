/*
 * Dagger Factory for LoginInteractor. Each get() asks the ApiService provider for an instance and
 * passes it to the constructor, so whether interactors share one ApiService depends on that
 * provider.
 */
package com.veltevik.culture.mvp.interactor;

import com.veltevik.culture.repository.net.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LoginInteractor_Factory implements Factory<LoginInteractor> {
  private final Provider<ApiService> apiServiceProvider;

  public LoginInteractor_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public LoginInteractor get() {
    // Returns a fresh LoginInteractor on every call; nothing is cached.
    return newInstance(apiServiceProvider.get());
  }

  public static LoginInteractor_Factory create(Provider<ApiService> apiServiceProvider) {
    return new LoginInteractor_Factory(apiServiceProvider);
  }

  public static LoginInteractor newInstance(ApiService apiService) {
    return new LoginInteractor(apiService);
  }
}
