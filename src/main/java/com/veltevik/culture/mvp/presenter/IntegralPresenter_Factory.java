/*
 * Builds IntegralPresenter instances for Dagger by pulling an IntegralInteractor from the held
 * provider each time get() runs. create wraps a provider in a factory, and newInstance builds a
 * presenter from an interactor already in hand.
 */
package com.veltevik.culture.mvp.presenter;

import com.veltevik.culture.mvp.interactor.IntegralInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IntegralPresenter_Factory implements Factory<IntegralPresenter> {
  private final Provider<IntegralInteractor> interactorProvider;

  public IntegralPresenter_Factory(Provider<IntegralInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public IntegralPresenter get() {
    // Each call yields a new presenter; whether the interactor is shared depends on the provider's
    // scope.
    return newInstance(interactorProvider.get());
  }

  public static IntegralPresenter_Factory create(Provider<IntegralInteractor> interactorProvider) {
    return new IntegralPresenter_Factory(interactorProvider);
  }

  public static IntegralPresenter newInstance(IntegralInteractor interactor) {
    return new IntegralPresenter(interactor);
  }
}
