/*
 * Supplies ActivePresenter through Dagger's Factory interface from a stored Provider of
 * ActiveInteractor. get() takes an interactor from the provider and passes it to newInstance,
 * which calls the @Inject constructor. create wraps a provider in a new factory; newInstance needs
 * no provider.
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
public final class ActivePresenter_Factory implements Factory<ActivePresenter> {
  private final Provider<ActiveInteractor> interactorProvider;

  public ActivePresenter_Factory(Provider<ActiveInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  // Each call yields a new ActivePresenter; nothing is cached.
  @Override
  public ActivePresenter get() {
    return newInstance(interactorProvider.get());
  }

  public static ActivePresenter_Factory create(Provider<ActiveInteractor> interactorProvider) {
    return new ActivePresenter_Factory(interactorProvider);
  }

  public static ActivePresenter newInstance(ActiveInteractor interactor) {
    return new ActivePresenter(interactor);
  }
}
