/*
 * Builds HomePresenter instances for Dagger, drawing a HomeInteractor from the held provider on
 * each get(). create wraps a provider in a factory, and newInstance builds a presenter from an
 * interactor already in hand.
 */
package com.veltevik.culture.mvp.presenter;

import com.veltevik.culture.mvp.interactor.HomeInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final Provider<HomeInteractor> interactorProvider;

  public HomePresenter_Factory(Provider<HomeInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public HomePresenter get() {
    // Each call makes a new presenter; whether the interactor is shared depends on the provider's
    // scope.
    return newInstance(interactorProvider.get());
  }

  public static HomePresenter_Factory create(Provider<HomeInteractor> interactorProvider) {
    return new HomePresenter_Factory(interactorProvider);
  }

  public static HomePresenter newInstance(HomeInteractor interactor) {
    return new HomePresenter(interactor);
  }
}
