/*
 * Supplies PayStatusPresenter instances: get() takes a PayStatusInteractor from the stored
 * provider and passes it to newInstance, which calls the constructor, so each call returns a new
 * presenter.
 */
package com.veltevik.culture.mvp.presenter;

import com.veltevik.culture.mvp.interactor.PayStatusInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PayStatusPresenter_Factory implements Factory<PayStatusPresenter> {
  /**
   * Held for the factory's lifetime and read on each get().
   */
  private final Provider<PayStatusInteractor> interactorProvider;

  public PayStatusPresenter_Factory(Provider<PayStatusInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PayStatusPresenter get() {
    return newInstance(interactorProvider.get());
  }

  public static PayStatusPresenter_Factory create(Provider<PayStatusInteractor> interactorProvider) {
    return new PayStatusPresenter_Factory(interactorProvider);
  }

  public static PayStatusPresenter newInstance(PayStatusInteractor interactor) {
    return new PayStatusPresenter(interactor);
  }
}
