/*
 * Provides MerchantIntegralPresenter instances to the dependency injector. It keeps a Provider of
 * MerchantIntegralInteractor; get asks it for an interactor and passes the result to newInstance,
 * which calls the injected constructor, so each get produces a separate presenter. create wraps a
 * provider in a new factory, and newInstance constructs a presenter directly from an interactor
 * the caller already holds.
 */
package com.veltevik.culture.mvp.presenter;

import com.veltevik.culture.mvp.interactor.MerchantIntegralInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MerchantIntegralPresenter_Factory implements Factory<MerchantIntegralPresenter> {
  private final Provider<MerchantIntegralInteractor> interactorProvider;

  public MerchantIntegralPresenter_Factory(
      Provider<MerchantIntegralInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MerchantIntegralPresenter get() {
    return newInstance(interactorProvider.get());
  }

  public static MerchantIntegralPresenter_Factory create(
      Provider<MerchantIntegralInteractor> interactorProvider) {
    return new MerchantIntegralPresenter_Factory(interactorProvider);
  }

  public static MerchantIntegralPresenter newInstance(MerchantIntegralInteractor interactor) {
    return new MerchantIntegralPresenter(interactor);
  }
}
