/*
 * Fills the two injected presenter fields of RegisterStep1Activity. Both providers are stored at
 * construction. injectMembers asks each provider once and assigns the send-code presenter before
 * the register presenter. The static setters each write one field and can be used on their own to
 * assign a presenter directly. The fields are package-private in the activity, so this class lives
 * in the same package.
 */
package com.veltevik.culture.mvp.ui.activity.user.register;

import com.veltevik.culture.mvp.presenter.RegisterNewPresenter;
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
public final class RegisterStep1Activity_MembersInjector implements MembersInjector<RegisterStep1Activity> {
  private final Provider<SendVerifyCodePresenter> sendVerifyCodePresenterProvider;

  private final Provider<RegisterNewPresenter> registerPresenterProvider;

  public RegisterStep1Activity_MembersInjector(
      Provider<SendVerifyCodePresenter> sendVerifyCodePresenterProvider,
      Provider<RegisterNewPresenter> registerPresenterProvider) {
    this.sendVerifyCodePresenterProvider = sendVerifyCodePresenterProvider;
    this.registerPresenterProvider = registerPresenterProvider;
  }

  public static MembersInjector<RegisterStep1Activity> create(
      Provider<SendVerifyCodePresenter> sendVerifyCodePresenterProvider,
      Provider<RegisterNewPresenter> registerPresenterProvider) {
    return new RegisterStep1Activity_MembersInjector(sendVerifyCodePresenterProvider, registerPresenterProvider);
  }

  @Override
  public void injectMembers(RegisterStep1Activity instance) {
    // Calls get once per field on every injection; whether the same instance comes back depends on
    // each provider's scope.
    injectSendVerifyCodePresenter(instance, sendVerifyCodePresenterProvider.get());
    injectRegisterPresenter(instance, registerPresenterProvider.get());
  }

  @InjectedFieldSignature("com.veltevik.culture.mvp.ui.activity.user.register.RegisterStep1Activity.sendVerifyCodePresenter")
  public static void injectSendVerifyCodePresenter(RegisterStep1Activity instance,
      SendVerifyCodePresenter sendVerifyCodePresenter) {
    instance.sendVerifyCodePresenter = sendVerifyCodePresenter;
  }

  @InjectedFieldSignature("com.veltevik.culture.mvp.ui.activity.user.register.RegisterStep1Activity.registerPresenter")
  public static void injectRegisterPresenter(RegisterStep1Activity instance,
      RegisterNewPresenter registerPresenter) {
    instance.registerPresenter = registerPresenter;
  }
}
