/*
 * Builds IdentifyAuthPresenter instances for Dagger by taking an IdentityAuthInteractor from the
 * held provider each time get() is called. create wraps a provider in a factory, and newInstance
 * builds a presenter directly from an interactor.
 */
package com.veltevik.culture.mvp.presenter;

import com.veltevik.culture.mvp.interactor.IdentityAuthInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IdentifyAuthPresenter_Factory implements Factory<IdentifyAuthPresenter> {
  private final Provider<IdentityAuthInteractor> interactorProvider;

  public IdentifyAuthPresenter_Factory(Provider<IdentityAuthInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public IdentifyAuthPresenter get() {
    // Every call returns a new presenter; whether the interactor instance is shared depends on the
    // provider's scope.
    return newInstance(interactorProvider.get());
  }

  public static IdentifyAuthPresenter_Factory create(
      Provider<IdentityAuthInteractor> interactorProvider) {
    return new IdentifyAuthPresenter_Factory(interactorProvider);
  }

  public static IdentifyAuthPresenter newInstance(IdentityAuthInteractor interactor) {
    return new IdentifyAuthPresenter(interactor);
  }
}
