/*
 * Dagger factory for UserInfoInteractor: get() pulls an ApiService from the provider and passes it
 * to newInstance. Since the factory caches nothing, each get() returns a new interactor. create()
 * wraps a provider, and newInstance() builds directly from a given service.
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
public final class UserInfoInteractor_Factory implements Factory<UserInfoInteractor> {
  // Provider read on each get(); it is the factory's only state.
  private final Provider<ApiService> apiServiceProvider;

  public UserInfoInteractor_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public UserInfoInteractor get() {
    return newInstance(apiServiceProvider.get());
  }

  public static UserInfoInteractor_Factory create(Provider<ApiService> apiServiceProvider) {
    return new UserInfoInteractor_Factory(apiServiceProvider);
  }

  public static UserInfoInteractor newInstance(ApiService apiService) {
    return new UserInfoInteractor(apiService);
  }
}
