/*
 * Supplies ActiveApplyPresenter through Dagger's Factory interface. It stores a Provider of
 * ActiveInteractor, and each get() takes an interactor from it and passes it to newInstance, which
 * runs the @Inject constructor. create makes a factory from a provider; newInstance builds the
 * presenter directly from an interactor.
 */
package com.veltevik.culture.mvp.presenter;

import com.veltevik.culture.mvp.interactor.ActiveInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ActiveApplyPresenter_Factory implements Factory<ActiveApplyPresenter> {
  private final Provider<ActiveInteractor> interactorProvider;

  public ActiveApplyPresenter_Factory(Provider<ActiveInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  // A new presenter is constructed on every call, with no caching here.
  @Override
  public ActiveApplyPresenter get() {
    return newInstance(interactorProvider.get());
  }

  public static ActiveApplyPresenter_Factory create(Provider<ActiveInteractor> interactorProvider) {
    return new ActiveApplyPresenter_Factory(interactorProvider);
  }

  public static ActiveApplyPresenter newInstance(ActiveInteractor interactor) {
    return new ActiveApplyPresenter(interactor);
  }
}
