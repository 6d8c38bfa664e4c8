/*
 * Builds MenuPresenter instances for the dependency injector from a Provider of HomeInteractor.
 * Each get call asks the provider for an interactor and passes it to newInstance, which calls the
 * injected constructor, so every get returns a new presenter. create only wraps a provider, and
 * newInstance lets a caller supply the interactor directly.
 */
package com.veltevik.culture.mvp.presenter;

import com.veltevik.culture.mvp.interactor.HomeInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MenuPresenter_Factory implements Factory<MenuPresenter> {
  // Kept as a provider rather than resolved up front, so an interactor is requested at each get.
  private final Provider<HomeInteractor> interactorProvider;

  public MenuPresenter_Factory(Provider<HomeInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MenuPresenter get() {
    return newInstance(interactorProvider.get());
  }

  public static MenuPresenter_Factory create(Provider<HomeInteractor> interactorProvider) {
    return new MenuPresenter_Factory(interactorProvider);
  }

  public static MenuPresenter newInstance(HomeInteractor interactor) {
    return new MenuPresenter(interactor);
  }
}
