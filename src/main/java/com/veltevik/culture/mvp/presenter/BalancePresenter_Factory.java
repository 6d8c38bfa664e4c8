/*
 * Supplies BalancePresenter through Dagger's Factory interface. It holds a Provider of
 * BalanceInteractor; each get() passes one interactor from it to newInstance, which calls the
 * @Inject constructor. create wraps a provider, and newInstance builds the presenter directly from
 * an interactor.
 */
package com.veltevik.culture.mvp.presenter;

import com.veltevik.culture.mvp.interactor.BalanceInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class BalancePresenter_Factory implements Factory<BalancePresenter> {
  private final Provider<BalanceInteractor> interactorProvider;

  public BalancePresenter_Factory(Provider<BalanceInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  // A new presenter per call; nothing is cached.
  @Override
  public BalancePresenter get() {
    return newInstance(interactorProvider.get());
  }

  public static BalancePresenter_Factory create(Provider<BalanceInteractor> interactorProvider) {
    return new BalancePresenter_Factory(interactorProvider);
  }

  public static BalancePresenter newInstance(BalanceInteractor interactor) {
    return new BalancePresenter(interactor);
  }
}
