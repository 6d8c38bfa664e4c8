/*
 * Supplies SeatPresenter instances to Dagger: get() asks the interactor provider for a
 * SeatInteractor on every call and passes it to newInstance(). The static create() and
 * newInstance() let other wiring code build the factory or the presenter directly.
 */
package com.veltevik.culture.mvp.presenter;

import com.veltevik.culture.mvp.interactor.SeatInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SeatPresenter_Factory implements Factory<SeatPresenter> {
  private final Provider<SeatInteractor> interactorProvider;

  public SeatPresenter_Factory(Provider<SeatInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SeatPresenter get() {
    return newInstance(interactorProvider.get());
  }

  public static SeatPresenter_Factory create(Provider<SeatInteractor> interactorProvider) {
    return new SeatPresenter_Factory(interactorProvider);
  }

  public static SeatPresenter newInstance(SeatInteractor interactor) {
    return new SeatPresenter(interactor);
  }
}
