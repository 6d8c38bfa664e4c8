/*
 * Builds BookSubsrcibePresenter objects for Dagger. create stores a BookInteractor provider in a
 * new factory. Each get call resolves the provider and passes the interactor to newInstance, which
 * calls the presenter constructor, so every get yields a distinct presenter.
 */
package com.veltevik.culture.mvp.presenter;

import com.veltevik.culture.mvp.interactor.BookInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class BookSubsrcibePresenter_Factory implements Factory<BookSubsrcibePresenter> {
  private final Provider<BookInteractor> interactorProvider;

  public BookSubsrcibePresenter_Factory(Provider<BookInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public BookSubsrcibePresenter get() {
    return newInstance(interactorProvider.get());
  }

  public static BookSubsrcibePresenter_Factory create(
      Provider<BookInteractor> interactorProvider) {
    return new BookSubsrcibePresenter_Factory(interactorProvider);
  }

  public static BookSubsrcibePresenter newInstance(BookInteractor interactor) {
    return new BookSubsrcibePresenter(interactor);
  }
}
