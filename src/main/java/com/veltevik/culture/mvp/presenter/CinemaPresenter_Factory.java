/*
 * Builds CinemaPresenter instances for Dagger by pulling a CinemaInteractor from the held provider
 * on each request. create wraps a provider in a factory, and newInstance builds a presenter from
 * an interactor already in hand.
 */
package com.veltevik.culture.mvp.presenter;

import com.veltevik.culture.mvp.interactor.CinemaInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CinemaPresenter_Factory implements Factory<CinemaPresenter> {
  private final Provider<CinemaInteractor> interactorProvider;

  public CinemaPresenter_Factory(Provider<CinemaInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public CinemaPresenter get() {
    // Each get() returns a new presenter; whether its interactor is shared depends on the
    // provider's scope.
    return newInstance(interactorProvider.get());
  }

  public static CinemaPresenter_Factory create(
      Provider<CinemaInteractor> interactorProvider) {
    return new CinemaPresenter_Factory(interactorProvider);
  }

  public static CinemaPresenter newInstance(CinemaInteractor interactor) {
    return new CinemaPresenter(interactor);
  }
}
