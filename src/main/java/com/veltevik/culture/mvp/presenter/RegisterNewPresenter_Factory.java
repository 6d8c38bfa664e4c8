/*
 * Supplies RegisterNewPresenter instances: get() takes a RegisterInteractor from the stored
 * provider and hands it to newInstance, which calls the constructor, so a new presenter comes from
 * each call.
 */
package com.veltevik.culture.mvp.presenter;

import com.veltevik.culture.mvp.interactor.RegisterInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RegisterNewPresenter_Factory implements Factory<RegisterNewPresenter> {
  /**
   * Kept for the factory's lifetime and queried once per get() call.
   */
  private final Provider<RegisterInteractor> interactorProvider;

  public RegisterNewPresenter_Factory(Provider<RegisterInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public RegisterNewPresenter get() {
    return newInstance(interactorProvider.get());
  }

  public static RegisterNewPresenter_Factory create(Provider<RegisterInteractor> interactorProvider) {
    return new RegisterNewPresenter_Factory(interactorProvider);
  }

  public static RegisterNewPresenter newInstance(RegisterInteractor interactor) {
    return new RegisterNewPresenter(interactor);
  }
}
