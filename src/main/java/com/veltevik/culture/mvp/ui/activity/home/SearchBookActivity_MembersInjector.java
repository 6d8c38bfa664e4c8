/*
 * Supplies SearchBookActivity with its BookSearchPresenter: each injectMembers call fetches one
 * from the provider and stores it in the activity's presenter field.
 */
package com.veltevik.culture.mvp.ui.activity.home;

import com.veltevik.culture.mvp.presenter.BookSearchPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class SearchBookActivity_MembersInjector implements MembersInjector<SearchBookActivity> {
  private final Provider<BookSearchPresenter> presenterProvider;

  public SearchBookActivity_MembersInjector(Provider<BookSearchPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchBookActivity> create(
      Provider<BookSearchPresenter> presenterProvider) {
    return new SearchBookActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SearchBookActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.veltevik.culture.mvp.ui.activity.home.SearchBookActivity.presenter")
  public static void injectPresenter(SearchBookActivity instance, BookSearchPresenter presenter) {
    instance.presenter = presenter;
  }
}
