/*
 * Fills the presenter field of ModifyPayPwdActivity. injectMembers takes a PayPasswordPresenter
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
public final class ModifyPayPwdActivity_MembersInjector implements MembersInjector<ModifyPayPwdActivity> {
  private final Provider<PayPasswordPresenter> presenterProvider;

  public ModifyPayPwdActivity_MembersInjector(Provider<PayPasswordPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ModifyPayPwdActivity> create(
      Provider<PayPasswordPresenter> presenterProvider) {
    return new ModifyPayPwdActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ModifyPayPwdActivity instance) {
    // get() is called once per injection. Whether activities share one presenter therefore depends
    // on how the provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.veltevik.culture.mvp.ui.activity.setting.ModifyPayPwdActivity.presenter")
  public static void injectPresenter(ModifyPayPwdActivity instance,
      PayPasswordPresenter presenter) {
    instance.presenter = presenter;
  }
}
