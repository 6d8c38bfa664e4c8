/*
 * Dagger members injector that sets ValidateVerifyCodeActivity's sendVerifyCodePresenter field;
 * the activity returns that presenter from createPresenter and uses it to send and check codes. It
 * stores one provider, and injectMembers pulls an instance from it on each call and passes it to
 * the static setter.
 */
package com.veltevik.culture.mvp.ui.activity.setting;

import com.veltevik.culture.mvp.presenter.SendVerifyCodePresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ValidateVerifyCodeActivity_MembersInjector implements MembersInjector<ValidateVerifyCodeActivity> {
  private final Provider<SendVerifyCodePresenter> sendVerifyCodePresenterProvider;

  public ValidateVerifyCodeActivity_MembersInjector(
      Provider<SendVerifyCodePresenter> sendVerifyCodePresenterProvider) {
    this.sendVerifyCodePresenterProvider = sendVerifyCodePresenterProvider;
  }

  public static MembersInjector<ValidateVerifyCodeActivity> create(
      Provider<SendVerifyCodePresenter> sendVerifyCodePresenterProvider) {
    return new ValidateVerifyCodeActivity_MembersInjector(sendVerifyCodePresenterProvider);
  }

  @Override
  public void injectMembers(ValidateVerifyCodeActivity instance) {
    injectSendVerifyCodePresenter(instance, sendVerifyCodePresenterProvider.get());
  }

  @InjectedFieldSignature("com.veltevik.culture.mvp.ui.activity.setting.ValidateVerifyCodeActivity.sendVerifyCodePresenter")
  public static void injectSendVerifyCodePresenter(ValidateVerifyCodeActivity instance,
      SendVerifyCodePresenter sendVerifyCodePresenter) {
    // This is a direct field assignment, so the activity's field must stay non-private for this
    // same-package write.
    instance.sendVerifyCodePresenter = sendVerifyCodePresenter;
  }
}
