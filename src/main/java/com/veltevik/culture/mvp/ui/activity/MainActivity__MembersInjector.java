/*
 * Dagger MembersInjector for MainActivity_ that fills its pay-password and home-advert presenter
 * fields from two providers. injectMembers calls get() on each provider once, pay-password first,
 * and assigns the results through the static methods. MainActivity_ then starts and attaches these
 * presenters itself in initViews.
 */
package com.veltevik.culture.mvp.ui.activity;

import com.veltevik.culture.mvp.presenter.HomeAdPresenter;
import com.veltevik.culture.mvp.presenter.PayPasswordPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainActivity__MembersInjector implements MembersInjector<MainActivity_> {
  private final Provider<PayPasswordPresenter> presenterProvider;

  private final Provider<HomeAdPresenter> homeAdPresenterProvider;

  public MainActivity__MembersInjector(Provider<PayPasswordPresenter> presenterProvider,
      Provider<HomeAdPresenter> homeAdPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.homeAdPresenterProvider = homeAdPresenterProvider;
  }

  public static MembersInjector<MainActivity_> create(
      Provider<PayPasswordPresenter> presenterProvider,
      Provider<HomeAdPresenter> homeAdPresenterProvider) {
    return new MainActivity__MembersInjector(presenterProvider, homeAdPresenterProvider);
  }

  @Override
  public void injectMembers(MainActivity_ instance) {
    // If the first provider throws, homeAdPresenter is left unset.
    injectPresenter(instance, presenterProvider.get());
    injectHomeAdPresenter(instance, homeAdPresenterProvider.get());
  }

  // The annotation records the field path, and the direct assignment requires that field to stay
  // non-private.
  @InjectedFieldSignature("com.veltevik.culture.mvp.ui.activity.MainActivity_.presenter")
  public static void injectPresenter(MainActivity_ instance, PayPasswordPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.veltevik.culture.mvp.ui.activity.MainActivity_.homeAdPresenter")
  public static void injectHomeAdPresenter(MainActivity_ instance,
      HomeAdPresenter homeAdPresenter) {
    instance.homeAdPresenter = homeAdPresenter;
  }
}
