/*
 * Supplies BookInteractor objects for dependency injection. It holds a Provider of ApiService and
 * creates interactors only through newInstance.
 */
package com.veltevik.culture.mvp.interactor;

import com.veltevik.culture.repository.net.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class BookInteractor_Factory implements Factory<BookInteractor> {
  private final Provider<ApiService> apiServiceProvider;

  public BookInteractor_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Asks the provider for an ApiService on every call and returns a new BookInteractor. Two calls
   * never return the same interactor.
   */
  @Override
  public BookInteractor get() {
    return newInstance(apiServiceProvider.get());
  }

  public static BookInteractor_Factory create(Provider<ApiService> apiServiceProvider) {
    return new BookInteractor_Factory(apiServiceProvider);
  }

  public static BookInteractor newInstance(ApiService apiService) {
    return new BookInteractor(apiService);
  }
}
