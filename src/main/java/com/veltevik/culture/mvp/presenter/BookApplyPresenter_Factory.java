/*
 * Supplies BookApplyPresenter objects through Dagger's Factory interface. The factory holds a
 * BookInteractor provider. On each get it resolves that provider and passes the interactor to
 * newInstance, which calls the presenter constructor directly, so every call produces a separate
 * presenter.
 */
package com.veltevik.culture.mvp.presenter;

import com.veltevik.culture.mvp.interactor.BookInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class BookApplyPresenter_Factory implements Factory<BookApplyPresenter> {
  private final Provider<BookInteractor> interactorProvider;

  public BookApplyPresenter_Factory(Provider<BookInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public BookApplyPresenter get() {
    return newInstance(interactorProvider.get());
  }

  public static BookApplyPresenter_Factory create(Provider<BookInteractor> interactorProvider) {
    return new BookApplyPresenter_Factory(interactorProvider);
  }

  public static BookApplyPresenter newInstance(BookInteractor interactor) {
    return new BookApplyPresenter(interactor);
  }
}
