/*
 * Dagger's member injector for ReserveDetailActivity: it keeps a provider of
 * BookSubscribeDetailPresenter and, on each injectMembers call, takes one presenter from it and
 * writes it straight into the activity's presenter field.
 */
package com.veltevik.culture.mvp.ui.activity.scan;

import com.veltevik.culture.mvp.presenter.BookSubscribeDetailPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReserveDetailActivity_MembersInjector implements MembersInjector<ReserveDetailActivity> {
  private final Provider<BookSubscribeDetailPresenter> presenterProvider;

  public ReserveDetailActivity_MembersInjector(
      Provider<BookSubscribeDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ReserveDetailActivity> create(
      Provider<BookSubscribeDetailPresenter> presenterProvider) {
    return new ReserveDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ReserveDetailActivity instance) {
    // Asks the provider once per injection; whether that yields a shared or a new presenter
    // depends on how the provider is bound.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.veltevik.culture.mvp.ui.activity.scan.ReserveDetailActivity.presenter")
  public static void injectPresenter(ReserveDetailActivity instance,
      BookSubscribeDetailPresenter presenter) {
    // Direct assignment works because the field is package-private and this class sits in the same
    // package.
    instance.presenter = presenter;
  }
}
