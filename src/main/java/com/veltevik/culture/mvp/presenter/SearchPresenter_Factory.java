/*
 * Supplies SearchPresenter instances: get() takes a SearchInteractor from the stored provider and
 * passes it to newInstance, which calls the constructor, so each get() yields a new presenter.
 */
package com.veltevik.culture.mvp.presenter;

import com.veltevik.culture.mvp.interactor.SearchInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
  /**
   * Queried on every get() call, not once at construction.
   */
  private final Provider<SearchInteractor> interactorProvider;

  public SearchPresenter_Factory(Provider<SearchInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SearchPresenter get() {
    return newInstance(interactorProvider.get());
  }

  public static SearchPresenter_Factory create(Provider<SearchInteractor> interactorProvider) {
    return new SearchPresenter_Factory(interactorProvider);
  }

  public static SearchPresenter newInstance(SearchInteractor interactor) {
    return new SearchPresenter(interactor);
  }
}
