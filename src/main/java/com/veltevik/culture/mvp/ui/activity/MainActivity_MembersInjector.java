/*
 * Dagger MembersInjector for MainActivity. It holds five presenter providers and writes one
 * instance from each into the matching field. injectMembers calls get() on each provider once per
 * call, in a fixed order: home, pay-password, message, banner, then home-advert. It hands each
 * result to its static injector method, which assigns the field directly.
 */
package com.veltevik.culture.mvp.ui.activity;

import com.veltevik.culture.mvp.presenter.BannerPresenter;
import com.veltevik.culture.mvp.presenter.HomeAdPresenter;
import com.veltevik.culture.mvp.presenter.HomePresenter;
import com.veltevik.culture.mvp.presenter.MessagePresenter;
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
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  // The providers are stored unchanged and are consulted only when injectMembers runs, never at
  // construction.
  private final Provider<HomePresenter> homePresenterProvider;

  private final Provider<PayPasswordPresenter> presenterProvider;

  private final Provider<MessagePresenter> messagePresenterProvider;

  private final Provider<BannerPresenter> bannerPresenterProvider;

  private final Provider<HomeAdPresenter> homeAdPresenterProvider;

  public MainActivity_MembersInjector(Provider<HomePresenter> homePresenterProvider,
      Provider<PayPasswordPresenter> presenterProvider,
      Provider<MessagePresenter> messagePresenterProvider,
      Provider<BannerPresenter> bannerPresenterProvider,
      Provider<HomeAdPresenter> homeAdPresenterProvider) {
    this.homePresenterProvider = homePresenterProvider;
    this.presenterProvider = presenterProvider;
    this.messagePresenterProvider = messagePresenterProvider;
    this.bannerPresenterProvider = bannerPresenterProvider;
    this.homeAdPresenterProvider = homeAdPresenterProvider;
  }

  // Passes the five providers straight to the constructor, in the same order.
  public static MembersInjector<MainActivity> create(
      Provider<HomePresenter> homePresenterProvider,
      Provider<PayPasswordPresenter> presenterProvider,
      Provider<MessagePresenter> messagePresenterProvider,
      Provider<BannerPresenter> bannerPresenterProvider,
      Provider<HomeAdPresenter> homeAdPresenterProvider) {
    return new MainActivity_MembersInjector(homePresenterProvider, presenterProvider, messagePresenterProvider, bannerPresenterProvider, homeAdPresenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Each get() happens here, so the bindings' scopes decide whether repeated injections share
    // instances. If a provider throws, the fields set before it keep their values and the later
    // ones stay unset.
    injectHomePresenter(instance, homePresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectMessagePresenter(instance, messagePresenterProvider.get());
    injectBannerPresenter(instance, bannerPresenterProvider.get());
    injectHomeAdPresenter(instance, homeAdPresenterProvider.get());
  }

  // Each InjectedFieldSignature names the field that the method below writes. The direct
  // assignment needs that field to be non-private.
  @InjectedFieldSignature("com.veltevik.culture.mvp.ui.activity.MainActivity.homePresenter")
  public static void injectHomePresenter(MainActivity instance, HomePresenter homePresenter) {
    instance.homePresenter = homePresenter;
  }

  @InjectedFieldSignature("com.veltevik.culture.mvp.ui.activity.MainActivity.presenter")
  public static void injectPresenter(MainActivity instance, PayPasswordPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.veltevik.culture.mvp.ui.activity.MainActivity.messagePresenter")
  public static void injectMessagePresenter(MainActivity instance,
      MessagePresenter messagePresenter) {
    instance.messagePresenter = messagePresenter;
  }

  @InjectedFieldSignature("com.veltevik.culture.mvp.ui.activity.MainActivity.bannerPresenter")
  public static void injectBannerPresenter(MainActivity instance,
      BannerPresenter bannerPresenter) {
    instance.bannerPresenter = bannerPresenter;
  }

  @InjectedFieldSignature("com.veltevik.culture.mvp.ui.activity.MainActivity.homeAdPresenter")
  public static void injectHomeAdPresenter(MainActivity instance,
      HomeAdPresenter homeAdPresenter) {
    instance.homeAdPresenter = homeAdPresenter;
  }
}
