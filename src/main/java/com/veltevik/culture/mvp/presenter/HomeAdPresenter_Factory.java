/*
 * Builds HomeAdPresenter instances for Dagger by asking the held provider for an AdvInteractor on
 * each get(). create wraps a provider in a factory, and newInstance constructs a presenter from an
 * interactor already available.
 */
package com.veltevik.culture.mvp.presenter;

import com.veltevik.culture.mvp.interactor.AdvInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeAdPresenter_Factory implements Factory<HomeAdPresenter> {
  private final Provider<AdvInteractor> interactorProvider;

  public HomeAdPresenter_Factory(Provider<AdvInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public HomeAdPresenter get() {
    // A fresh presenter is returned on every call; interactor sharing depends on the provider's
    // scope.
    return newInstance(interactorProvider.get());
  }

  public static HomeAdPresenter_Factory create(Provider<AdvInteractor> interactorProvider) {
    return new HomeAdPresenter_Factory(interactorProvider);
  }

  public static HomeAdPresenter newInstance(AdvInteractor interactor) {
    return new HomeAdPresenter(interactor);
  }
}
