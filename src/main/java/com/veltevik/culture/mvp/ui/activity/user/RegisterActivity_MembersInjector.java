/*
 * Fills RegisterActivity's two presenter fields. injectMembers gets one instance from each
 * provider and assigns it, the verify-code presenter first and then the register presenter. The
 * static inject methods let each field be set on its own.
 */
package com.veltevik.culture.mvp.ui.activity.user;

import com.veltevik.culture.mvp.presenter.RegisterPresenter;
import com.veltevik.culture.mvp.presenter.SendVerifyCodePresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
  // Providers are stored instead of instances, so each injectMembers call asks for the presenters
  // afresh.
  private final Provider<SendVerifyCodePresenter> sendVerifyCodePresenterProvider;

  private final Provider<RegisterPresenter> registerPresenterProvider;

  public RegisterActivity_MembersInjector(
      Provider<SendVerifyCodePresenter> sendVerifyCodePresenterProvider,
      Provider<RegisterPresenter> registerPresenterProvider) {
    this.sendVerifyCodePresenterProvider = sendVerifyCodePresenterProvider;
    this.registerPresenterProvider = registerPresenterProvider;
  }

  public static MembersInjector<RegisterActivity> create(
      Provider<SendVerifyCodePresenter> sendVerifyCodePresenterProvider,
      Provider<RegisterPresenter> registerPresenterProvider) {
    // Argument order matches the constructor: the verify-code provider comes first and the
    // register provider second.
    return new RegisterActivity_MembersInjector(sendVerifyCodePresenterProvider, registerPresenterProvider);
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    injectSendVerifyCodePresenter(instance, sendVerifyCodePresenterProvider.get());
    injectRegisterPresenter(instance, registerPresenterProvider.get());
  }

  // Writes the field directly, which works only because the field is package-visible and this
  // class is in the same package.
  @InjectedFieldSignature("com.veltevik.culture.mvp.ui.activity.user.RegisterActivity.sendVerifyCodePresenter")
  public static void injectSendVerifyCodePresenter(RegisterActivity instance,
      SendVerifyCodePresenter sendVerifyCodePresenter) {
    instance.sendVerifyCodePresenter = sendVerifyCodePresenter;
  }

  // Same direct field write as above, for the presenter that RegisterActivity returns from
  // createPresenter.
  @InjectedFieldSignature("com.veltevik.culture.mvp.ui.activity.user.RegisterActivity.registerPresenter")
  public static void injectRegisterPresenter(RegisterActivity instance,
      RegisterPresenter registerPresenter) {
    instance.registerPresenter = registerPresenter;
  }
}
