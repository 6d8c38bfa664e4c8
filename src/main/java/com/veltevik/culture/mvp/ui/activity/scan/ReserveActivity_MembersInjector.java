/*
 * Fills the presenter field of ReserveActivity from a Dagger provider. injectMembers gets one
 * BookApplyPresenter per call and passes it to a static setter, which writes the field directly.
 */
package com.veltevik.culture.mvp.ui.activity.scan;

import com.veltevik.culture.mvp.presenter.BookApplyPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ReserveActivity_MembersInjector implements MembersInjector<ReserveActivity> {
  private final Provider<BookApplyPresenter> presenterProvider;

  public ReserveActivity_MembersInjector(Provider<BookApplyPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ReserveActivity> create(
      Provider<BookApplyPresenter> presenterProvider) {
    return new ReserveActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ReserveActivity instance) {
    // Each call asks the provider again, and whether that gives a new or shared presenter depends
    // on the provider.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.veltevik.culture.mvp.ui.activity.scan.ReserveActivity.presenter")
  public static void injectPresenter(ReserveActivity instance, BookApplyPresenter presenter) {
    instance.presenter = presenter;
  }
}
