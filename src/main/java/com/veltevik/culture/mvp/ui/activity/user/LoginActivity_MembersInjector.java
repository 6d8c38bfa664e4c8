/*
 * Puts a LoginPresenter into LoginActivity's loginPresenter field. The provider is held until
 * injectMembers, which calls get once each time and assigns the result through the static
 * injectLoginPresenter. That static method can also be called directly with any presenter.
 */
package com.veltevik.culture.mvp.ui.activity.user;

import com.veltevik.culture.mvp.presenter.LoginPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

/**
 * Sets the login presenter on LoginActivity by direct field assignment.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<LoginPresenter> loginPresenterProvider;

  public LoginActivity_MembersInjector(Provider<LoginPresenter> loginPresenterProvider) {
    this.loginPresenterProvider = loginPresenterProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<LoginPresenter> loginPresenterProvider) {
    return new LoginActivity_MembersInjector(loginPresenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Each injection asks the provider again, so whether instances are shared depends on the
    // provider.
    injectLoginPresenter(instance, loginPresenterProvider.get());
  }

  @InjectedFieldSignature("com.veltevik.culture.mvp.ui.activity.user.LoginActivity.loginPresenter")
  public static void injectLoginPresenter(LoginActivity instance, LoginPresenter loginPresenter) {
    instance.loginPresenter = loginPresenter;
  }
}
