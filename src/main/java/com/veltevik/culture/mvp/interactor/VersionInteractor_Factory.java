/*
 * Supplies VersionInteractor through Dagger's Factory interface from a stored Provider of
 * ApiService. get() pulls a service from the provider and hands it to newInstance, which calls the
 * @Inject constructor. create builds the factory, and newInstance skips providers altogether.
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
public final class VersionInteractor_Factory implements Factory<VersionInteractor> {
  private final Provider<ApiService> apiServiceProvider;

  public VersionInteractor_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  // Each call builds a new VersionInteractor; no instance is kept between calls.
  @Override
  public VersionInteractor get() {
    return newInstance(apiServiceProvider.get());
  }

  public static VersionInteractor_Factory create(Provider<ApiService> apiServiceProvider) {
    return new VersionInteractor_Factory(apiServiceProvider);
  }

  public static VersionInteractor newInstance(ApiService apiService) {
    return new VersionInteractor(apiService);
  }
}
