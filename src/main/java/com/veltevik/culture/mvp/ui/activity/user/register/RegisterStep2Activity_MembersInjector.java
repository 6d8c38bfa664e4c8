/*
 * Fills the two @Inject presenter fields of RegisterStep2Activity from Dagger providers.
 * injectMembers takes one value from each provider per call and writes it through the static
 * helpers, which assign the fields directly, so those fields must stay non-private and in this
 * package.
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
public final class RegisterStep2Activity_MembersInjector implements MembersInjector<RegisterStep2Activity> {
  private final Provider<SendVerifyCodePresenter> sendVerifyCodePresenterProvider;

  private final Provider<RegisterNewPresenter> registerPresenterProvider;

  public RegisterStep2Activity_MembersInjector(
      Provider<SendVerifyCodePresenter> sendVerifyCodePresenterProvider,
      Provider<RegisterNewPresenter> registerPresenterProvider) {
    this.sendVerifyCodePresenterProvider = sendVerifyCodePresenterProvider;
    this.registerPresenterProvider = registerPresenterProvider;
  }

  // Same as the constructor; the providers are only stored here and are asked for values inside
  // injectMembers.
  public static MembersInjector<RegisterStep2Activity> create(
      Provider<SendVerifyCodePresenter> sendVerifyCodePresenterProvider,
      Provider<RegisterNewPresenter> registerPresenterProvider) {
    return new RegisterStep2Activity_MembersInjector(sendVerifyCodePresenterProvider, registerPresenterProvider);
  }

  @Override
  public void injectMembers(RegisterStep2Activity instance) {
    // get() is called on every injection, so whether two activities share a presenter depends on
    // how each provider is bound, not on this class.
    injectSendVerifyCodePresenter(instance, sendVerifyCodePresenterProvider.get());
    injectRegisterPresenter(instance, registerPresenterProvider.get());
  }

  // The annotation names the exact field this helper writes; the helper can also be called on its
  // own to set that one field.
  @InjectedFieldSignature("com.veltevik.culture.mvp.ui.activity.user.register.RegisterStep2Activity.sendVerifyCodePresenter")
  public static void injectSendVerifyCodePresenter(RegisterStep2Activity instance,
      SendVerifyCodePresenter sendVerifyCodePresenter) {
    instance.sendVerifyCodePresenter = sendVerifyCodePresenter;
  }

  @InjectedFieldSignature("com.veltevik.culture.mvp.ui.activity.user.register.RegisterStep2Activity.registerPresenter")
  public static void injectRegisterPresenter(RegisterStep2Activity instance,
      RegisterNewPresenter registerPresenter) {
    instance.registerPresenter = registerPresenter;
  }
}
