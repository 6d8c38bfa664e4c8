/*
 * Supplies ChargePresenter objects for Dagger. create wraps a ChargeInteractor provider. Each get
 * call resolves that provider and passes the interactor to newInstance, which calls the
 * presenter's constructor, so each get returns a separate presenter.
 */
package com.veltevik.culture.mvp.presenter;

import com.veltevik.culture.mvp.interactor.ChargeInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ChargePresenter_Factory implements Factory<ChargePresenter> {
  private final Provider<ChargeInteractor> interactorProvider;

  public ChargePresenter_Factory(Provider<ChargeInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ChargePresenter get() {
    return newInstance(interactorProvider.get());
  }

  public static ChargePresenter_Factory create(Provider<ChargeInteractor> interactorProvider) {
    return new ChargePresenter_Factory(interactorProvider);
  }

  public static ChargePresenter newInstance(ChargeInteractor interactor) {
    return new ChargePresenter(interactor);
  }
}
