/*
 * Builds ValidatePayPwdPresenter objects for dependency injection. The factory holds a Provider
 * for the interactor. Each get() call asks that provider for an interactor and passes it to the
 * presenter constructor through newInstance.
 */
package com.veltevik.culture.mvp.presenter;

import com.veltevik.culture.mvp.interactor.ValidatePayPwdInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ValidatePayPwdPresenter_Factory implements Factory<ValidatePayPwdPresenter> {
  private final Provider<ValidatePayPwdInteractor> interactorProvider;

  public ValidatePayPwdPresenter_Factory(Provider<ValidatePayPwdInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ValidatePayPwdPresenter get() {
    // The factory keeps no instance, so each call builds a new presenter.
    return newInstance(interactorProvider.get());
  }

  public static ValidatePayPwdPresenter_Factory create(
      Provider<ValidatePayPwdInteractor> interactorProvider) {
    return new ValidatePayPwdPresenter_Factory(interactorProvider);
  }

  public static ValidatePayPwdPresenter newInstance(ValidatePayPwdInteractor interactor) {
    return new ValidatePayPwdPresenter(interactor);
  }
}
