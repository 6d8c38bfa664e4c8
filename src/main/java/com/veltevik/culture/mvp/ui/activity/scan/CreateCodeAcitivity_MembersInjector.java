/*
 * Fills the two presenter fields of CreateCodeAcitivity from Dagger providers. injectMembers draws
 * one instance from each provider per call and hands it to the static setters. Those setters
 * assign the fields directly, so the fields must not be private.
 */
package com.veltevik.culture.mvp.ui.activity.scan;

import com.veltevik.culture.mvp.presenter.BalancePresenter;
import com.veltevik.culture.mvp.presenter.IntegralPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class CreateCodeAcitivity_MembersInjector implements MembersInjector<CreateCodeAcitivity> {
  private final Provider<IntegralPresenter> presenterProvider;

  private final Provider<BalancePresenter> balancePresenterProvider;

  /**
   * Keeps the providers and asks them for values only when injectMembers runs, not at
   * construction.
   */
  public CreateCodeAcitivity_MembersInjector(Provider<IntegralPresenter> presenterProvider,
      Provider<BalancePresenter> balancePresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.balancePresenterProvider = balancePresenterProvider;
  }

  public static MembersInjector<CreateCodeAcitivity> create(
      Provider<IntegralPresenter> presenterProvider,
      Provider<BalancePresenter> balancePresenterProvider) {
    return new CreateCodeAcitivity_MembersInjector(presenterProvider, balancePresenterProvider);
  }

  @Override
  public void injectMembers(CreateCodeAcitivity instance) {
    // The presenter comes first and balancePresenter second, and each call gets new values from
    // its provider.
    injectPresenter(instance, presenterProvider.get());
    injectBalancePresenter(instance, balancePresenterProvider.get());
  }

  @InjectedFieldSignature("com.veltevik.culture.mvp.ui.activity.scan.CreateCodeAcitivity.presenter")
  public static void injectPresenter(CreateCodeAcitivity instance, IntegralPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.veltevik.culture.mvp.ui.activity.scan.CreateCodeAcitivity.balancePresenter")
  public static void injectBalancePresenter(CreateCodeAcitivity instance,
      BalancePresenter balancePresenter) {
    instance.balancePresenter = balancePresenter;
  }
}
