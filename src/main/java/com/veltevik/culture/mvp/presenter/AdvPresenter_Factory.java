/*
 * Supplies AdvPresenter through Dagger's Factory interface. It holds a Provider of AdvInteractor;
 * each get() passes one interactor from it to newInstance, which calls the @Inject constructor.
 * create builds the factory; newInstance builds the presenter directly.
 */
package com.veltevik.culture.mvp.presenter;

import com.veltevik.culture.mvp.interactor.AdvInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class AdvPresenter_Factory implements Factory<AdvPresenter> {
  private final Provider<AdvInteractor> interactorProvider;

  public AdvPresenter_Factory(Provider<AdvInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  // A new presenter on every call; the factory keeps none.
  @Override
  public AdvPresenter get() {
    return newInstance(interactorProvider.get());
  }

  public static AdvPresenter_Factory create(Provider<AdvInteractor> interactorProvider) {
    return new AdvPresenter_Factory(interactorProvider);
  }

  public static AdvPresenter newInstance(AdvInteractor interactor) {
    return new AdvPresenter(interactor);
  }
}
