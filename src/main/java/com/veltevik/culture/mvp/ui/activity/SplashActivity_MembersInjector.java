/*
 * Dagger-generated injector that fills the three presenter fields of SplashActivity. The component
 * builds it through create, passing one Provider per presenter. injectMembers then takes a value
 * from each provider and hands it to the matching static setter, which writes it straight into the
 * activity's field. The static setters can also be called on their own to set a single field.
 */
package com.veltevik.culture.mvp.ui.activity;

import com.veltevik.culture.mvp.presenter.AdvPresenter;
import com.veltevik.culture.mvp.presenter.UserInfoPresenter;
import com.veltevik.culture.mvp.presenter.VersionPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<UserInfoPresenter> userInfoPresenterProvider;

  private final Provider<VersionPresenter> versionPresenterProvider;

  private final Provider<AdvPresenter> advPresenterProvider;

  public SplashActivity_MembersInjector(Provider<UserInfoPresenter> userInfoPresenterProvider,
      Provider<VersionPresenter> versionPresenterProvider,
      Provider<AdvPresenter> advPresenterProvider) {
    this.userInfoPresenterProvider = userInfoPresenterProvider;
    this.versionPresenterProvider = versionPresenterProvider;
    this.advPresenterProvider = advPresenterProvider;
  }

  /**
   * Factory used by the component; it only stores the providers, so no presenter is obtained until
   * injectMembers runs.
   */
  public static MembersInjector<SplashActivity> create(
      Provider<UserInfoPresenter> userInfoPresenterProvider,
      Provider<VersionPresenter> versionPresenterProvider,
      Provider<AdvPresenter> advPresenterProvider) {
    return new SplashActivity_MembersInjector(userInfoPresenterProvider, versionPresenterProvider, advPresenterProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Provider.get is called again on every injection, in the order user info, version, advert;
    // whether each call yields a shared or a fresh presenter depends on the provider's binding.
    injectUserInfoPresenter(instance, userInfoPresenterProvider.get());
    injectVersionPresenter(instance, versionPresenterProvider.get());
    injectAdvPresenter(instance, advPresenterProvider.get());
  }

  @InjectedFieldSignature("com.veltevik.culture.mvp.ui.activity.SplashActivity.userInfoPresenter")
  public static void injectUserInfoPresenter(SplashActivity instance,
      UserInfoPresenter userInfoPresenter) {
    // Direct field write, which requires the field to be non-private in SplashActivity's package.
    instance.userInfoPresenter = userInfoPresenter;
  }

  @InjectedFieldSignature("com.veltevik.culture.mvp.ui.activity.SplashActivity.versionPresenter")
  public static void injectVersionPresenter(SplashActivity instance,
      VersionPresenter versionPresenter) {
    instance.versionPresenter = versionPresenter;
  }

  @InjectedFieldSignature("com.veltevik.culture.mvp.ui.activity.SplashActivity.advPresenter")
  public static void injectAdvPresenter(SplashActivity instance, AdvPresenter advPresenter) {
    instance.advPresenter = advPresenter;
  }
}
