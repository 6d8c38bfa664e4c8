/*
 * Dagger-generated injector that sets WebActivity's integral presenter field and its share
 * presenter field. create stores the two providers. injectMembers takes one value from each,
 * integral first, and passes it to the matching static setter, which assigns the activity's field
 * directly.
 */
package com.veltevik.culture.mvp.ui.activity;

import com.veltevik.culture.mvp.presenter.IntegralPresenter;
import com.veltevik.culture.mvp.presenter.SharePresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class WebActivity_MembersInjector implements MembersInjector<WebActivity> {
  private final Provider<IntegralPresenter> presenterProvider;

  private final Provider<SharePresenter> sharePresenterProvider;

  public WebActivity_MembersInjector(Provider<IntegralPresenter> presenterProvider,
      Provider<SharePresenter> sharePresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.sharePresenterProvider = sharePresenterProvider;
  }

  public static MembersInjector<WebActivity> create(
      Provider<IntegralPresenter> presenterProvider,
      Provider<SharePresenter> sharePresenterProvider) {
    return new WebActivity_MembersInjector(presenterProvider, sharePresenterProvider);
  }

  @Override
  public void injectMembers(WebActivity instance) {
    // The providers are queried on each injectMembers call rather than at construction, so nothing
    // is obtained until the activity is injected.
    injectPresenter(instance, presenterProvider.get());
    injectSharePresenter(instance, sharePresenterProvider.get());
  }

  @InjectedFieldSignature("com.veltevik.culture.mvp.ui.activity.WebActivity.presenter")
  public static void injectPresenter(WebActivity instance, IntegralPresenter presenter) {
    // Requires the presenter field to be accessible from this package.
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.veltevik.culture.mvp.ui.activity.WebActivity.sharePresenter")
  public static void injectSharePresenter(WebActivity instance, SharePresenter sharePresenter) {
    instance.sharePresenter = sharePresenter;
  }
}
