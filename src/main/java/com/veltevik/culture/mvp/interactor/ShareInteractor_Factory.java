/*
 * Dagger factory for ShareInteractor: get() resolves an ApiService from the provider and passes it
 * to newInstance, so every get() creates a separate interactor. create() builds the factory from a
 * provider, and newInstance() skips the provider.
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
public final class ShareInteractor_Factory implements Factory<ShareInteractor> {
  // Asked for a service on each get().
  private final Provider<ApiService> apiServiceProvider;

  public ShareInteractor_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ShareInteractor get() {
    return newInstance(apiServiceProvider.get());
  }

  public static ShareInteractor_Factory create(Provider<ApiService> apiServiceProvider) {
    return new ShareInteractor_Factory(apiServiceProvider);
  }

  public static ShareInteractor newInstance(ApiService apiService) {
    return new ShareInteractor(apiService);
  }
}
