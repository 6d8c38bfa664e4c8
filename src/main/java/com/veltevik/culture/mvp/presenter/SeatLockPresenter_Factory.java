/*
 * Builds SeatLockPresenter instances for Dagger's object graph, pulling a SeatInteractor from the
 * supplied provider each time get() runs. The static create() wraps a provider in a factory, and
 * newInstance() builds a presenter directly from an interactor the caller already holds.
 */
package com.veltevik.culture.mvp.presenter;

import com.veltevik.culture.mvp.interactor.SeatInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SeatLockPresenter_Factory implements Factory<SeatLockPresenter> {
  private final Provider<SeatInteractor> interactorProvider;

  public SeatLockPresenter_Factory(Provider<SeatInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SeatLockPresenter get() {
    return newInstance(interactorProvider.get());
  }

  public static SeatLockPresenter_Factory create(Provider<SeatInteractor> interactorProvider) {
    return new SeatLockPresenter_Factory(interactorProvider);
  }

  public static SeatLockPresenter newInstance(SeatInteractor interactor) {
    return new SeatLockPresenter(interactor);
  }
}
