/*
 * Builds LoginPresenter instances for Dagger by pulling a LoginInteractor from the held provider
 * each time get() is called. create wraps a provider in a factory, and newInstance builds a
 * presenter from an interactor already in hand.
 */
package com.veltevik.culture.mvp.presenter;

import com.veltevik.culture.mvp.interactor.LoginInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<LoginInteractor> interactorProvider;

  public LoginPresenter_Factory(Provider<LoginInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public LoginPresenter get() {
    // Each call returns a new presenter; whether the interactor is shared depends on the
    // provider's scope.
    return newInstance(interactorProvider.get());
  }

  public static LoginPresenter_Factory create(Provider<LoginInteractor> interactorProvider) {
    return new LoginPresenter_Factory(interactorProvider);
  }

  public static LoginPresenter newInstance(LoginInteractor loginInteractor) {
    return new LoginPresenter(loginInteractor);
  }
}
