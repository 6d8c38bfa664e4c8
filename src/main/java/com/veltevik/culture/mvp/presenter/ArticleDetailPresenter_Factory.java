/*
 * Supplies ArticleDetailPresenter through Dagger's Factory interface from a stored Provider of
 * ArticleInteractor. Each get() takes an interactor from the provider and hands it to newInstance,
 * which runs the @Inject constructor. create wraps a provider in a new factory, and newInstance
 * builds the presenter from an interactor already in hand.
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
public final class ArticleDetailPresenter_Factory implements Factory<ArticleDetailPresenter> {
  private final Provider<ArticleInteractor> interactorProvider;

  public ArticleDetailPresenter_Factory(Provider<ArticleInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  // Every call constructs a new presenter; nothing is cached.
  @Override
  public ArticleDetailPresenter get() {
    return newInstance(interactorProvider.get());
  }

  public static ArticleDetailPresenter_Factory create(
      Provider<ArticleInteractor> interactorProvider) {
    return new ArticleDetailPresenter_Factory(interactorProvider);
  }

  public static ArticleDetailPresenter newInstance(ArticleInteractor interactor) {
    return new ArticleDetailPresenter(interactor);
  }
}
