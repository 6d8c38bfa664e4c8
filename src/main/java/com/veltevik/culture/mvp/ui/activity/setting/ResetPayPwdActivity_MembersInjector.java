/*
 * Fills the presenter field of ResetPayPwdActivity. injectMembers takes a PayPasswordPresenter
 * from the stored Provider and assigns it through injectPresenter. create builds the same thing as
 * the constructor.
 */
package com.veltevik.culture.mvp.ui.activity.setting;

import com.veltevik.culture.mvp.presenter.PayPasswordPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ResetPayPwdActivity_MembersInjector implements MembersInjector<ResetPayPwdActivity> {
  private final Provider<PayPasswordPresenter> presenterProvider;

  public ResetPayPwdActivity_MembersInjector(Provider<PayPasswordPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ResetPayPwdActivity> create(
      Provider<PayPasswordPresenter> presenterProvider) {
    return new ResetPayPwdActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ResetPayPwdActivity instance) {
    // get() is called once per injection. Whether activities share one presenter therefore depends
    // on how the provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.veltevik.culture.mvp.ui.activity.setting.ResetPayPwdActivity.presenter")
  public static void injectPresenter(ResetPayPwdActivity instance, PayPasswordPresenter presenter) {
    instance.presenter = presenter;
  }
}
