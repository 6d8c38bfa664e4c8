/*
 * Supplies BookReserveActivity with its presenter: each injectMembers call asks the provider for a
 * BookSubsrcibePresenter and writes it directly into the activity's package-visible presenter
 * field. The static injectPresenter performs that write and can also be called on its own; create
 * is a factory that does the same as the constructor.
 */
package com.veltevik.culture.mvp.ui.activity.home;

import com.veltevik.culture.mvp.presenter.BookSubsrcibePresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BookReserveActivity_MembersInjector implements MembersInjector<BookReserveActivity> {
  private final Provider<BookSubsrcibePresenter> presenterProvider;

  public BookReserveActivity_MembersInjector(Provider<BookSubsrcibePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BookReserveActivity> create(
      Provider<BookSubsrcibePresenter> presenterProvider) {
    return new BookReserveActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BookReserveActivity instance) {
    // Calls get on every injection; whether that returns a shared or a new presenter depends on
    // the provider.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.veltevik.culture.mvp.ui.activity.home.BookReserveActivity.presenter")
  public static void injectPresenter(BookReserveActivity instance,
      BookSubsrcibePresenter presenter) {
    instance.presenter = presenter;
  }
}
