/*
 * Creates BookSearchPresenter objects for Dagger. The static create method wraps a BookInteractor
 * provider. Each get call pulls an interactor from that provider and passes it to newInstance,
 * which invokes the presenter constructor, so every get returns a fresh presenter.
 */
package com.veltevik.culture.mvp.presenter;

import com.veltevik.culture.mvp.interactor.BookInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class BookSearchPresenter_Factory implements Factory<BookSearchPresenter> {
  private final Provider<BookInteractor> interactorProvider;

  public BookSearchPresenter_Factory(Provider<BookInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public BookSearchPresenter get() {
    return newInstance(interactorProvider.get());
  }

  public static BookSearchPresenter_Factory create(Provider<BookInteractor> interactorProvider) {
    return new BookSearchPresenter_Factory(interactorProvider);
  }

  public static BookSearchPresenter newInstance(BookInteractor interactor) {
    return new BookSearchPresenter(interactor);
  }
}
