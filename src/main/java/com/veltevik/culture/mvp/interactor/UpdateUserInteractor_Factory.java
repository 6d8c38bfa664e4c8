/*
 * Dagger factory for UpdateUserInteractor: get() asks the provider for an ApiService and passes it
 * to newInstance, building a separate interactor each time. create() builds the factory from a
 * provider, and newInstance() constructs from a service directly.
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
public final class UpdateUserInteractor_Factory implements Factory<UpdateUserInteractor> {
  // Queried on every get() call.
  private final Provider<ApiService> apiServiceProvider;

  public UpdateUserInteractor_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public UpdateUserInteractor get() {
    return newInstance(apiServiceProvider.get());
  }

  public static UpdateUserInteractor_Factory create(Provider<ApiService> apiServiceProvider) {
    return new UpdateUserInteractor_Factory(apiServiceProvider);
  }

  public static UpdateUserInteractor newInstance(ApiService apiService) {
    return new UpdateUserInteractor(apiService);
  }
}
