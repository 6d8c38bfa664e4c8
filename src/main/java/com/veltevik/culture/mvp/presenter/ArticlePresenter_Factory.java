/*
 * Supplies ArticlePresenter through Dagger's Factory interface from a stored Provider of
 * ArticleInteractor. get() takes an interactor from the provider and passes it to newInstance,
 * which runs the @Inject constructor. create makes the factory; newInstance needs no provider.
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
public final class ArticlePresenter_Factory implements Factory<ArticlePresenter> {
  private final Provider<ArticleInteractor> interactorProvider;

  public ArticlePresenter_Factory(Provider<ArticleInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  // Each call constructs a new ArticlePresenter.
  @Override
  public ArticlePresenter get() {
    return newInstance(interactorProvider.get());
  }

  public static ArticlePresenter_Factory create(Provider<ArticleInteractor> interactorProvider) {
    return new ArticlePresenter_Factory(interactorProvider);
  }

  public static ArticlePresenter newInstance(ArticleInteractor interactor) {
    return new ArticlePresenter(interactor);
  }
}
