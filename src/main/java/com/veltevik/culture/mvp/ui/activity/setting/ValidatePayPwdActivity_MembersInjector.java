/*
 * Fills the two injected presenter fields of ValidatePayPwdActivity for Dagger: a
 * PayPasswordPresenter into presenter and a ValidatePayPwdPresenter into payPwdPresenter. The
 * constructor or create keeps one provider per field, and injectMembers asks each provider for an
 * instance at the moment of injection and passes it to the matching static setter.
 */
package com.veltevik.culture.mvp.ui.activity.setting;

import com.veltevik.culture.mvp.presenter.PayPasswordPresenter;
import com.veltevik.culture.mvp.presenter.ValidatePayPwdPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ValidatePayPwdActivity_MembersInjector implements MembersInjector<ValidatePayPwdActivity> {
  private final Provider<PayPasswordPresenter> presenterProvider;

  private final Provider<ValidatePayPwdPresenter> payPwdPresenterProvider;

  public ValidatePayPwdActivity_MembersInjector(
      Provider<PayPasswordPresenter> presenterProvider,
      Provider<ValidatePayPwdPresenter> payPwdPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.payPwdPresenterProvider = payPwdPresenterProvider;
  }

  public static MembersInjector<ValidatePayPwdActivity> create(
      Provider<PayPasswordPresenter> presenterProvider,
      Provider<ValidatePayPwdPresenter> payPwdPresenterProvider) {
    return new ValidatePayPwdActivity_MembersInjector(presenterProvider, payPwdPresenterProvider);
  }

  @Override
  public void injectMembers(ValidatePayPwdActivity instance) {
    // The order is presenter first, then payPwdPresenter. get() runs on every injectMembers call,
    // so whether the activity receives a fresh or a shared object depends on how each provider is
    // bound.
    injectPresenter(instance, presenterProvider.get());
    injectPayPwdPresenter(instance, payPwdPresenterProvider.get());
  }

  @InjectedFieldSignature("com.veltevik.culture.mvp.ui.activity.setting.ValidatePayPwdActivity.presenter")
  public static void injectPresenter(ValidatePayPwdActivity instance, PayPasswordPresenter presenter) {
    // This is a direct field write, so the field must stay non-private in ValidatePayPwdActivity
    // for this same-package assignment to compile.
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.veltevik.culture.mvp.ui.activity.setting.ValidatePayPwdActivity.payPwdPresenter")
  public static void injectPayPwdPresenter(ValidatePayPwdActivity instance,
      ValidatePayPwdPresenter payPwdPresenter) {
    instance.payPwdPresenter = payPwdPresenter;
  }
}
