/*
 * Supplies MerchantDetail2Presenter objects to the dependency injector. It holds a Provider of
 * MerchantInteractor; get pulls an interactor from it and hands it to newInstance, which calls the
 * injected constructor, so each get yields a separate presenter. create is the static entry that
 * wraps a provider, and newInstance builds a presenter from an interactor the caller already has.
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
public final class MerchantDetail2Presenter_Factory implements Factory<MerchantDetail2Presenter> {
  private final Provider<MerchantInteractor> interactorProvider;

  public MerchantDetail2Presenter_Factory(Provider<MerchantInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MerchantDetail2Presenter get() {
    return newInstance(interactorProvider.get());
  }

  public static MerchantDetail2Presenter_Factory create(
      Provider<MerchantInteractor> interactorProvider) {
    return new MerchantDetail2Presenter_Factory(interactorProvider);
  }

  public static MerchantDetail2Presenter newInstance(MerchantInteractor interactor) {
    return new MerchantDetail2Presenter(interactor);
  }
}
