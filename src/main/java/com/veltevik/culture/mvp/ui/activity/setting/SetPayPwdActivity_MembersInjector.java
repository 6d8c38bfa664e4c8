/*
 * Injects SetPayPwdActivity's single @Inject field. injectMembers takes a PayPasswordPresenter
 * from the stored provider and writes it through injectPresenter, which assigns the
 * package-private field directly. The activity's createPresenter returns that field, so it yields
 * null if this injector has not run first.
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
public final class SetPayPwdActivity_MembersInjector implements MembersInjector<SetPayPwdActivity> {
  private final Provider<PayPasswordPresenter> presenterProvider;

  public SetPayPwdActivity_MembersInjector(Provider<PayPasswordPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SetPayPwdActivity> create(
      Provider<PayPasswordPresenter> presenterProvider) {
    return new SetPayPwdActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SetPayPwdActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.veltevik.culture.mvp.ui.activity.setting.SetPayPwdActivity.presenter")
  public static void injectPresenter(SetPayPwdActivity instance,
      PayPasswordPresenter presenter) {
    instance.presenter = presenter;
  }
}
