/*
 * Dagger factory for UpdateLoginPwdInteractor: get() pulls an ApiService from the provider and
 * hands it to newInstance. The factory keeps no instance, so each get() constructs a new
 * interactor. create() wraps a provider, and newInstance() builds directly from a supplied
 * service.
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
public final class UpdateLoginPwdInteractor_Factory implements Factory<UpdateLoginPwdInteractor> {
  // Provider consulted on every get(); it is the factory's only field.
  private final Provider<ApiService> apiServiceProvider;

  public UpdateLoginPwdInteractor_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public UpdateLoginPwdInteractor get() {
    return newInstance(apiServiceProvider.get());
  }

  public static UpdateLoginPwdInteractor_Factory create(Provider<ApiService> apiServiceProvider) {
    return new UpdateLoginPwdInteractor_Factory(apiServiceProvider);
  }

  public static UpdateLoginPwdInteractor newInstance(ApiService apiService) {
    return new UpdateLoginPwdInteractor(apiService);
  }
}
