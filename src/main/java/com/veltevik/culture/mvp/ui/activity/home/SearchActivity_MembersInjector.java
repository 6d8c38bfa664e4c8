/*
 * Supplies SearchActivity with its SearchPresenter: each injectMembers call takes one instance
 * from the provider and writes it straight into the activity's presenter field.
 */
package com.veltevik.culture.mvp.ui.activity.home;

import com.veltevik.culture.mvp.presenter.SearchPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  private final Provider<SearchPresenter> presenterProvider;

  public SearchActivity_MembersInjector(Provider<SearchPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchActivity> create(
      Provider<SearchPresenter> presenterProvider) {
    return new SearchActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.veltevik.culture.mvp.ui.activity.home.SearchActivity.presenter")
  public static void injectPresenter(SearchActivity instance, SearchPresenter presenter) {
    instance.presenter = presenter;
  }
}
