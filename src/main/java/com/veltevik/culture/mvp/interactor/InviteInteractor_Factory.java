/*
 * Dagger Factory for InviteInteractor. get() takes an ApiService from the provider and passes it
 * to the constructor, so sharing of that service follows the provider's scope.
 */
package com.veltevik.culture.mvp.interactor;

import com.veltevik.culture.repository.net.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class InviteInteractor_Factory implements Factory<InviteInteractor> {
  private final Provider<ApiService> apiServiceProvider;

  public InviteInteractor_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public InviteInteractor get() {
    // Builds a new InviteInteractor on every call instead of reusing one.
    return newInstance(apiServiceProvider.get());
  }

  public static InviteInteractor_Factory create(Provider<ApiService> apiServiceProvider) {
    return new InviteInteractor_Factory(apiServiceProvider);
  }

  public static InviteInteractor newInstance(ApiService apiService) {
    return new InviteInteractor(apiService);
  }
}
