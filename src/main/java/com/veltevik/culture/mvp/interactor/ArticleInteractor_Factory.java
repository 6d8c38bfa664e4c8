/*
 * Supplies ArticleInteractor objects for dependency injection. It keeps a Provider of ApiService,
 * and creation happens only through the static newInstance method.
 */
package com.veltevik.culture.mvp.interactor;

import com.veltevik.culture.repository.net.ApiService;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ArticleInteractor_Factory implements Factory<ArticleInteractor> {
  private final Provider<ApiService> apiServiceProvider;

  public ArticleInteractor_Factory(Provider<ApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  /**
   * Pulls an ApiService from the provider each time it is called and wraps it in a new
   * ArticleInteractor. No instance is cached by this factory.
   */
  @Override
  public ArticleInteractor get() {
    return newInstance(apiServiceProvider.get());
  }

  public static ArticleInteractor_Factory create(Provider<ApiService> apiServiceProvider) {
    return new ArticleInteractor_Factory(apiServiceProvider);
  }

  public static ArticleInteractor newInstance(ApiService apiService) {
    return new ArticleInteractor(apiService);
  }
}
