/*
 * Builds BillListPresenter objects for Dagger. create wraps an interactor provider in a factory.
 * Each get call asks that provider for an interactor and hands it to newInstance, which calls the
 * presenter's injected constructor, so every get returns a new presenter.
 */
package com.veltevik.culture.mvp.presenter;

import com.veltevik.culture.mvp.interactor.BillListInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class BillListPresenter_Factory implements Factory<BillListPresenter> {
  private final Provider<BillListInteractor> interactorProvider;

  public BillListPresenter_Factory(Provider<BillListInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public BillListPresenter get() {
    return newInstance(interactorProvider.get());
  }

  public static BillListPresenter_Factory create(Provider<BillListInteractor> interactorProvider) {
    return new BillListPresenter_Factory(interactorProvider);
  }

  public static BillListPresenter newInstance(BillListInteractor interactor) {
    return new BillListPresenter(interactor);
  }
}
