/*
 * Builds CinemaSessionPresenter instances for Dagger, fetching a CinemaInteractor from the held
 * provider each time one is requested. create wraps a provider in a factory, and newInstance
 * builds a presenter directly from an interactor.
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
public final class CinemaSessionPresenter_Factory implements Factory<CinemaSessionPresenter> {
  private final Provider<CinemaInteractor> interactorProvider;

  public CinemaSessionPresenter_Factory(Provider<CinemaInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public CinemaSessionPresenter get() {
    // A new presenter is made on every call; whether the interactor is shared depends on the
    // provider's scope.
    return newInstance(interactorProvider.get());
  }

  public static CinemaSessionPresenter_Factory create(
      Provider<CinemaInteractor> interactorProvider) {
    return new CinemaSessionPresenter_Factory(interactorProvider);
  }

  public static CinemaSessionPresenter newInstance(CinemaInteractor interactor) {
    return new CinemaSessionPresenter(interactor);
  }
}
