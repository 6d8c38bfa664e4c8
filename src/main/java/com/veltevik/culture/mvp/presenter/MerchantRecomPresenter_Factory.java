/*
 * Supplies MerchantRecomPresenter instances to the dependency injector from a Provider of
 * MerchantInteractor. Each get call asks the provider for an interactor and hands it to
 * newInstance, which calls the injected constructor, so every get returns a separate presenter.
 * create wraps a provider in a new factory, and newInstance builds a presenter from an interactor
 * the caller already holds.
 */
package com.veltevik.culture.mvp.presenter;

import com.veltevik.culture.mvp.interactor.MerchantInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MerchantRecomPresenter_Factory implements Factory<MerchantRecomPresenter> {
  private final Provider<MerchantInteractor> interactorProvider;

  public MerchantRecomPresenter_Factory(Provider<MerchantInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MerchantRecomPresenter get() {
    return newInstance(interactorProvider.get());
  }

  public static MerchantRecomPresenter_Factory create(
      Provider<MerchantInteractor> interactorProvider) {
    return new MerchantRecomPresenter_Factory(interactorProvider);
  }

  public static MerchantRecomPresenter newInstance(MerchantInteractor interactor) {
    return new MerchantRecomPresenter(interactor);
  }
}
