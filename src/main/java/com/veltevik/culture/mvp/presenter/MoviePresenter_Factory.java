/*
 * Builds MoviePresenter instances for the dependency injector from a Provider of CinemaInteractor.
 * Each get call asks the provider for an interactor and passes it to newInstance, which invokes
 * the injected constructor, so every get yields a new presenter. create wraps a provider, and
 * newInstance lets a caller supply the interactor directly.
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
public final class MoviePresenter_Factory implements Factory<MoviePresenter> {
  private final Provider<CinemaInteractor> interactorProvider;

  public MoviePresenter_Factory(Provider<CinemaInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MoviePresenter get() {
    return newInstance(interactorProvider.get());
  }

  public static MoviePresenter_Factory create(Provider<CinemaInteractor> interactorProvider) {
    return new MoviePresenter_Factory(interactorProvider);
  }

  public static MoviePresenter newInstance(CinemaInteractor interactor) {
    return new MoviePresenter(interactor);
  }
}
