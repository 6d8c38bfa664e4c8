/*
 * Fills the pwdPresenter field of FindLoginPwd2Activity. injectMembers asks the stored Provider
 * for an UpdateLoginPwdPresenter and writes it straight into the package-visible field through
 * injectPwdPresenter. create builds the same thing as the constructor.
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
public final class FindLoginPwd2Activity_MembersInjector implements MembersInjector<FindLoginPwd2Activity> {
  private final Provider<UpdateLoginPwdPresenter> pwdPresenterProvider;

  public FindLoginPwd2Activity_MembersInjector(
      Provider<UpdateLoginPwdPresenter> pwdPresenterProvider) {
    this.pwdPresenterProvider = pwdPresenterProvider;
  }

  public static MembersInjector<FindLoginPwd2Activity> create(
      Provider<UpdateLoginPwdPresenter> pwdPresenterProvider) {
    return new FindLoginPwd2Activity_MembersInjector(pwdPresenterProvider);
  }

  @Override
  public void injectMembers(FindLoginPwd2Activity instance) {
    // get() is called once per injection. Whether two activity instances end up sharing one
    // presenter therefore depends on how the provider is scoped.
    injectPwdPresenter(instance, pwdPresenterProvider.get());
  }

  @InjectedFieldSignature("com.veltevik.culture.mvp.ui.activity.setting.FindLoginPwd2Activity.pwdPresenter")
  public static void injectPwdPresenter(FindLoginPwd2Activity instance,
      UpdateLoginPwdPresenter pwdPresenter) {
    instance.pwdPresenter = pwdPresenter;
  }
}
