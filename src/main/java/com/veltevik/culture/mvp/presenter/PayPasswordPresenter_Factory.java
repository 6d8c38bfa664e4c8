/*
 * Builds PayPasswordPresenter for injection: create wraps a provider of PayPasswordInteractor, and
 * each get() takes an interactor from it and passes it to newInstance, which calls the
 * constructor.
 */
package com.veltevik.culture.mvp.presenter;

import com.veltevik.culture.mvp.interactor.PayPasswordInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PayPasswordPresenter_Factory implements Factory<PayPasswordPresenter> {
  /**
   * Asked for an interactor each time get() runs, so every presenter built here is given whatever
   * the provider returns at that moment.
   */
  private final Provider<PayPasswordInteractor> interactorProvider;

  public PayPasswordPresenter_Factory(Provider<PayPasswordInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PayPasswordPresenter get() {
    return newInstance(interactorProvider.get());
  }

  public static PayPasswordPresenter_Factory create(
      Provider<PayPasswordInteractor> interactorProvider) {
    return new PayPasswordPresenter_Factory(interactorProvider);
  }

  public static PayPasswordPresenter newInstance(PayPasswordInteractor interactor) {
    return new PayPasswordPresenter(interactor);
  }
}
