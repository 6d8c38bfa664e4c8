/*
 * Provides BookSubscribeDetailPresenter objects through Dagger's Factory contract. The factory
 * stores a BookInteractor provider. On each get it asks that provider for an interactor and passes
 * it to newInstance, which calls the presenter's constructor. As a result, repeated get calls
 * never share a presenter instance.
 */
package com.veltevik.culture.mvp.presenter;

import com.veltevik.culture.mvp.interactor.BookInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class BookSubscribeDetailPresenter_Factory implements Factory<BookSubscribeDetailPresenter> {
  private final Provider<BookInteractor> interactorProvider;

  public BookSubscribeDetailPresenter_Factory(Provider<BookInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public BookSubscribeDetailPresenter get() {
    return newInstance(interactorProvider.get());
  }

  public static BookSubscribeDetailPresenter_Factory create(
      Provider<BookInteractor> interactorProvider) {
    return new BookSubscribeDetailPresenter_Factory(interactorProvider);
  }

  public static BookSubscribeDetailPresenter newInstance(BookInteractor interactor) {
    return new BookSubscribeDetailPresenter(interactor);
  }
}
