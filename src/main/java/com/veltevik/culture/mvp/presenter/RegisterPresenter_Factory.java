/*
 * Builds RegisterPresenter for injection: get() takes a RegisterInteractor from the stored
 * provider and passes it to newInstance, which calls the constructor and returns a new presenter
 * each time.
 */
package com.veltevik.culture.mvp.presenter;

import com.veltevik.culture.mvp.interactor.RegisterInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RegisterPresenter_Factory implements Factory<RegisterPresenter> {
  /**
   * Read on every get() call, not once at construction.
   */
  private final Provider<RegisterInteractor> interactorProvider;

  public RegisterPresenter_Factory(Provider<RegisterInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public RegisterPresenter get() {
    return newInstance(interactorProvider.get());
  }

  public static RegisterPresenter_Factory create(Provider<RegisterInteractor> interactorProvider) {
    return new RegisterPresenter_Factory(interactorProvider);
  }

  public static RegisterPresenter newInstance(RegisterInteractor interactor) {
    return new RegisterPresenter(interactor);
  }
}
