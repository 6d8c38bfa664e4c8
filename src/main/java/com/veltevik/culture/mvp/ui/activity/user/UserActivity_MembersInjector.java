/*
 * Sets UserActivity's presenter field. injectMembers asks the provider for a UserInfoPresenter on
 * each call and assigns it through the static injectUserInfoPresenter, which can also set the
 * field with any given instance.
 */
package com.veltevik.culture.mvp.ui.activity.user;

import com.veltevik.culture.mvp.presenter.UserInfoPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserActivity_MembersInjector implements MembersInjector<UserActivity> {
  // Held as a provider, so the presenter is resolved at injection time, not when this injector is
  // built.
  private final Provider<UserInfoPresenter> userInfoPresenterProvider;

  public UserActivity_MembersInjector(Provider<UserInfoPresenter> userInfoPresenterProvider) {
    this.userInfoPresenterProvider = userInfoPresenterProvider;
  }

  public static MembersInjector<UserActivity> create(
      Provider<UserInfoPresenter> userInfoPresenterProvider) {
    return new UserActivity_MembersInjector(userInfoPresenterProvider);
  }

  @Override
  public void injectMembers(UserActivity instance) {
    injectUserInfoPresenter(instance, userInfoPresenterProvider.get());
  }

  @InjectedFieldSignature("com.veltevik.culture.mvp.ui.activity.user.UserActivity.userInfoPresenter")
  public static void injectUserInfoPresenter(UserActivity instance,
      UserInfoPresenter userInfoPresenter) {
    instance.userInfoPresenter = userInfoPresenter;
  }
}
