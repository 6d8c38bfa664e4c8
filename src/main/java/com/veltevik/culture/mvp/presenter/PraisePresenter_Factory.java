/*
 * Creates PraisePresenter for injection: get() takes an ArticleInteractor from the stored provider
 * and passes it to newInstance, which calls the constructor and returns a new presenter each time.
 */
package com.veltevik.culture.mvp.presenter;

import com.veltevik.culture.mvp.interactor.ArticleInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PraisePresenter_Factory implements Factory<PraisePresenter> {
  /**
   * Read on every get() call, not once at construction.
   */
  private final Provider<ArticleInteractor> interactorProvider;

  public PraisePresenter_Factory(Provider<ArticleInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PraisePresenter get() {
    return newInstance(interactorProvider.get());
  }

  public static PraisePresenter_Factory create(Provider<ArticleInteractor> interactorProvider) {
    return new PraisePresenter_Factory(interactorProvider);
  }

  public static PraisePresenter newInstance(ArticleInteractor interactor) {
    return new PraisePresenter(interactor);
  }
}
