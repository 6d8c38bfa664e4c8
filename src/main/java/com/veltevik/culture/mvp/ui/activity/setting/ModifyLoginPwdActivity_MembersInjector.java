/*
 * Fills the pwdPresenter field of ModifyLoginPwdActivity. injectMembers asks the stored Provider
 * for an UpdateLoginPwdPresenter and assigns it directly through injectPwdPresenter. The static
 * create method builds the same thing as the constructor.
 */
package com.veltevik.culture.mvp.ui.activity.setting;

import com.veltevik.culture.mvp.presenter.UpdateLoginPwdPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ModifyLoginPwdActivity_MembersInjector implements MembersInjector<ModifyLoginPwdActivity> {
  private final Provider<UpdateLoginPwdPresenter> pwdPresenterProvider;

  public ModifyLoginPwdActivity_MembersInjector(
      Provider<UpdateLoginPwdPresenter> pwdPresenterProvider) {
    this.pwdPresenterProvider = pwdPresenterProvider;
  }

  public static MembersInjector<ModifyLoginPwdActivity> create(
      Provider<UpdateLoginPwdPresenter> pwdPresenterProvider) {
    return new ModifyLoginPwdActivity_MembersInjector(pwdPresenterProvider);
  }

  @Override
  public void injectMembers(ModifyLoginPwdActivity instance) {
    // get() is called once per injection. Whether activities share one presenter therefore depends
    // on how the provider is scoped.
    injectPwdPresenter(instance, pwdPresenterProvider.get());
  }

  @InjectedFieldSignature("com.veltevik.culture.mvp.ui.activity.setting.ModifyLoginPwdActivity.pwdPresenter")
  public static void injectPwdPresenter(ModifyLoginPwdActivity instance,
      UpdateLoginPwdPresenter pwdPresenter) {
    instance.pwdPresenter = pwdPresenter;
  }
}
