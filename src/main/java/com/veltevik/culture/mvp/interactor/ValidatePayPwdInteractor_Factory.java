/*
 * Supplies ValidatePayPwdInteractor through Dagger's Factory interface and holds a Provider of
 * ApiService. Each get() asks that provider for a service and passes it to newInstance, which
 * calls the @Inject constructor. create wraps a provider in a new factory, while newInstance
 * builds the interactor from an ApiService already in hand.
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
public final class ValidatePayPwdInteractor_Factory implements Factory<ValidatePayPwdInteractor> {
  private final Provider<ApiService> apiServiceProvider;

  public ValidatePayPwdInteractor_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  // Nothing is cached here, so each call constructs a new interactor; the provider alone decides
  // whether the ApiService is shared.
  @Override
  public ValidatePayPwdInteractor get() {
    return newInstance(apiServiceProvider.get());
  }

  public static ValidatePayPwdInteractor_Factory create(Provider<ApiService> apiServiceProvider) {
    return new ValidatePayPwdInteractor_Factory(apiServiceProvider);
  }

  public static ValidatePayPwdInteractor newInstance(ApiService apiService) {
    return new ValidatePayPwdInteractor(apiService);
  }
}
