/*
 * Builds MerchantPresenter objects for the dependency injector from a Provider of
 * MerchantInteractor. Each get call requests an interactor from the provider and hands it to
 * newInstance, which calls the injected constructor, so every get gives a new presenter. create
 * wraps a provider, and newInstance serves callers that already hold an interactor.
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
public final class MerchantPresenter_Factory implements Factory<MerchantPresenter> {
  private final Provider<MerchantInteractor> interactorProvider;

  public MerchantPresenter_Factory(Provider<MerchantInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MerchantPresenter get() {
    return newInstance(interactorProvider.get());
  }

  public static MerchantPresenter_Factory create(Provider<MerchantInteractor> interactorProvider) {
    return new MerchantPresenter_Factory(interactorProvider);
  }

  public static MerchantPresenter newInstance(MerchantInteractor interactor) {
    return new MerchantPresenter(interactor);
  }
}
