/*
 * Dagger MembersInjector that fills the picPresenter field of IndexActivity from a Provider. Each
 * injectMembers call takes one get() result and passes it to the static injectPicPresenter, which
 * assigns the field directly.
 */
package com.veltevik.culture.mvp.ui.activity;

import com.veltevik.culture.mvp.presenter.IndexPicPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IndexActivity_MembersInjector implements MembersInjector<IndexActivity> {
  private final Provider<IndexPicPresenter> picPresenterProvider;

  public IndexActivity_MembersInjector(Provider<IndexPicPresenter> picPresenterProvider) {
    this.picPresenterProvider = picPresenterProvider;
  }

  public static MembersInjector<IndexActivity> create(
      Provider<IndexPicPresenter> picPresenterProvider) {
    return new IndexActivity_MembersInjector(picPresenterProvider);
  }

  @Override
  public void injectMembers(IndexActivity instance) {
    injectPicPresenter(instance, picPresenterProvider.get());
  }

  // The annotation names the field that is written. Because the assignment is direct, that field
  // must stay non-private.
  @InjectedFieldSignature("com.veltevik.culture.mvp.ui.activity.IndexActivity.picPresenter")
  public static void injectPicPresenter(IndexActivity instance, IndexPicPresenter picPresenter) {
    instance.picPresenter = picPresenter;
  }
}
