/*
 * Builds CinemaInfoPresenter objects through Dagger's Factory interface. The factory keeps a
 * CinemaInteractor provider. On each get it obtains an interactor from that provider and passes it
 * to newInstance, which calls the presenter constructor, so each call produces a new presenter.
 */
package com.veltevik.culture.mvp.presenter;

import com.veltevik.culture.mvp.interactor.CinemaInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CinemaInfoPresenter_Factory implements Factory<CinemaInfoPresenter> {
  private final Provider<CinemaInteractor> interactorProvider;

  public CinemaInfoPresenter_Factory(Provider<CinemaInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public CinemaInfoPresenter get() {
    return newInstance(interactorProvider.get());
  }

  public static CinemaInfoPresenter_Factory create(Provider<CinemaInteractor> interactorProvider) {
    return new CinemaInfoPresenter_Factory(interactorProvider);
  }

  public static CinemaInfoPresenter newInstance(CinemaInteractor interactor) {
    return new CinemaInfoPresenter(interactor);
  }
}
