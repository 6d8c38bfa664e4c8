/*
 * Supplies ArticlePraisePresenter through Dagger's Factory interface. It stores a Provider of
 * ArticleInteractor; get() takes one interactor from it and passes it to newInstance, which calls
 * the @Inject constructor. create builds a factory from a provider.
 */
package com.veltevik.culture.mvp.presenter;

import com.veltevik.culture.mvp.interactor.ArticleInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ArticlePraisePresenter_Factory implements Factory<ArticlePraisePresenter> {
  private final Provider<ArticleInteractor> interactorProvider;

  public ArticlePraisePresenter_Factory(Provider<ArticleInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  // Each call builds a new presenter; the factory caches nothing.
  @Override
  public ArticlePraisePresenter get() {
    return newInstance(interactorProvider.get());
  }

  public static ArticlePraisePresenter_Factory create(Provider<ArticleInteractor> interactorProvider) {
    return new ArticlePraisePresenter_Factory(interactorProvider);
  }

  public static ArticlePraisePresenter newInstance(ArticleInteractor interactor) {
    return new ArticlePraisePresenter(interactor);
  }
}
