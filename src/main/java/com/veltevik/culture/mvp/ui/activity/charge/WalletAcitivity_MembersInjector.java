/*
 * Puts a BalancePresenter into WalletAcitivity's userInfoPresenter field. The constructor or
 * create keeps the Provider. injectMembers takes one presenter from it per call and passes it to
 * the static injectUserInfoPresenter, which assigns the package-visible field directly.
 */
package com.veltevik.culture.mvp.ui.activity.charge;

import com.veltevik.culture.mvp.presenter.BalancePresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WalletAcitivity_MembersInjector implements MembersInjector<WalletAcitivity> {
  private final Provider<BalancePresenter> userInfoPresenterProvider;

  public WalletAcitivity_MembersInjector(Provider<BalancePresenter> userInfoPresenterProvider) {
    this.userInfoPresenterProvider = userInfoPresenterProvider;
  }

  public static MembersInjector<WalletAcitivity> create(
      Provider<BalancePresenter> userInfoPresenterProvider) {
    return new WalletAcitivity_MembersInjector(userInfoPresenterProvider);
  }

  @Override
  public void injectMembers(WalletAcitivity instance) {
    // A new get() happens on each call, and nothing is cached in this class.
    injectUserInfoPresenter(instance, userInfoPresenterProvider.get());
  }

  @InjectedFieldSignature("com.veltevik.culture.mvp.ui.activity.charge.WalletAcitivity.userInfoPresenter")
  public static void injectUserInfoPresenter(WalletAcitivity instance,
      BalancePresenter userInfoPresenter) {
    instance.userInfoPresenter = userInfoPresenter;
  }
}
