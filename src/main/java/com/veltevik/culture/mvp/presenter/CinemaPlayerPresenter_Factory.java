/*
 * Provides CinemaPlayerPresenter objects for Dagger. The static create method stores a
 * CinemaInteractor provider in a new factory. Each get call resolves that provider and passes the
 * interactor to newInstance, which calls the presenter constructor, so every get returns its own
 * presenter.
 */
package com.veltevik.culture.mvp.presenter;

import com.veltevik.culture.mvp.interactor.CinemaInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CinemaPlayerPresenter_Factory implements Factory<CinemaPlayerPresenter> {
  private final Provider<CinemaInteractor> interactorProvider;

  public CinemaPlayerPresenter_Factory(Provider<CinemaInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public CinemaPlayerPresenter get() {
    return newInstance(interactorProvider.get());
  }

  public static CinemaPlayerPresenter_Factory create(Provider<CinemaInteractor> interactorProvider) {
    return new CinemaPlayerPresenter_Factory(interactorProvider);
  }

  public static CinemaPlayerPresenter newInstance(CinemaInteractor interactor) {
    return new CinemaPlayerPresenter(interactor);
  }
}
