/*
 * Dagger factory for SendVerifyCodeInteractor: get() asks the provider for an ApiService and
 * passes it to newInstance. Because nothing is cached here, each get() returns a fresh interactor.
 * create() turns a provider into a factory, and newInstance() builds from a service already
 * available.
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
public final class SendVerifyCodeInteractor_Factory implements Factory<SendVerifyCodeInteractor> {
  // Provider read on every get(); the factory holds no other state.
  private final Provider<ApiService> apiServiceProvider;

  public SendVerifyCodeInteractor_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public SendVerifyCodeInteractor get() {
    return newInstance(apiServiceProvider.get());
  }

  public static SendVerifyCodeInteractor_Factory create(
      Provider<ApiService> apiServiceProvider) {
    return new SendVerifyCodeInteractor_Factory(apiServiceProvider);
  }

  public static SendVerifyCodeInteractor newInstance(ApiService apiService) {
    return new SendVerifyCodeInteractor(apiService);
  }
}
