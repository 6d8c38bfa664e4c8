/*
 * Dagger factory for MessageInteractor: get() asks the held ApiService provider for an instance
 * and hands it to newInstance, which calls the injected constructor.
 */
package com.veltevik.culture.mvp.interactor;

import com.veltevik.culture.repository.net.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MessageInteractor_Factory implements Factory<MessageInteractor> {
  private final Provider<ApiService> apiServiceProvider;

  public MessageInteractor_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public MessageInteractor get() {
    // No instance is kept, so each get() returns a new MessageInteractor built on whatever the
    // provider gives at that moment.
    return newInstance(apiServiceProvider.get());
  }

  public static MessageInteractor_Factory create(Provider<ApiService> apiServiceProvider) {
    return new MessageInteractor_Factory(apiServiceProvider);
  }

  public static MessageInteractor newInstance(ApiService apiService) {
    return new MessageInteractor(apiService);
  }
}
