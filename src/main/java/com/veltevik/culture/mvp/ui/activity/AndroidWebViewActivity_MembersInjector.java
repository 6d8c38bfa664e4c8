/*
 * Fills AndroidWebViewActivity's two injected presenter fields. injectMembers takes an
 * IntegralPresenter and a SharePresenter from their providers and assigns each through its own
 * static method. The constructor and create only store the providers; nothing is fetched until
 * injectMembers runs.
 */
package com.veltevik.culture.mvp.ui.activity;

import com.veltevik.culture.mvp.presenter.IntegralPresenter;
import com.veltevik.culture.mvp.presenter.SharePresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class AndroidWebViewActivity_MembersInjector implements MembersInjector<AndroidWebViewActivity> {
  private final Provider<IntegralPresenter> presenterProvider;

  private final Provider<SharePresenter> sharePresenterProvider;

  public AndroidWebViewActivity_MembersInjector(Provider<IntegralPresenter> presenterProvider,
      Provider<SharePresenter> sharePresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.sharePresenterProvider = sharePresenterProvider;
  }

  public static MembersInjector<AndroidWebViewActivity> create(
      Provider<IntegralPresenter> presenterProvider,
      Provider<SharePresenter> sharePresenterProvider) {
    return new AndroidWebViewActivity_MembersInjector(presenterProvider, sharePresenterProvider);
  }

  @Override
  public void injectMembers(AndroidWebViewActivity instance) {
    // The integral presenter is assigned before the share presenter, and each provider is asked
    // once per injection.
    injectPresenter(instance, presenterProvider.get());
    injectSharePresenter(instance, sharePresenterProvider.get());
  }

  /**
   * These are direct field writes, so the target fields must stay visible to this package.
   */
  @InjectedFieldSignature("com.veltevik.culture.mvp.ui.activity.AndroidWebViewActivity.presenter")
  public static void injectPresenter(AndroidWebViewActivity instance, IntegralPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.veltevik.culture.mvp.ui.activity.AndroidWebViewActivity.sharePresenter")
  public static void injectSharePresenter(AndroidWebViewActivity instance,
      SharePresenter sharePresenter) {
    instance.sharePresenter = sharePresenter;
  }
}
