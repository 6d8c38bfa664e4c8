/*
 * Creates MerchantDetailPresenter instances for the dependency injector from a Provider of
 * MerchantDetailInteractor. Each get call requests an interactor from the provider and passes it
 * to newInstance, which invokes the injected constructor, so callers receive a new presenter every
 * time. The static create wraps a provider in a factory, and newInstance serves code that already
 * holds an interactor.
 */
package com.veltevik.culture.mvp.presenter;

import com.veltevik.culture.mvp.interactor.MerchantDetailInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MerchantDetailPresenter_Factory implements Factory<MerchantDetailPresenter> {
  private final Provider<MerchantDetailInteractor> interactorProvider;

  public MerchantDetailPresenter_Factory(Provider<MerchantDetailInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MerchantDetailPresenter get() {
    return newInstance(interactorProvider.get());
  }

  public static MerchantDetailPresenter_Factory create(
      Provider<MerchantDetailInteractor> interactorProvider) {
    return new MerchantDetailPresenter_Factory(interactorProvider);
  }

  public static MerchantDetailPresenter newInstance(MerchantDetailInteractor interactor) {
    return new MerchantDetailPresenter(interactor);
  }
}
