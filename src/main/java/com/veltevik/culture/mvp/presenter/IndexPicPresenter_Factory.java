/*
 * Builds IndexPicPresenter instances for Dagger, asking the held provider for an AdvInteractor on
 * each get(). create wraps a provider in a factory, and newInstance constructs a presenter from an
 * interactor already available.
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
public final class IndexPicPresenter_Factory implements Factory<IndexPicPresenter> {
  private final Provider<AdvInteractor> interactorProvider;

  public IndexPicPresenter_Factory(Provider<AdvInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public IndexPicPresenter get() {
    // A new presenter is built on every call; interactor sharing depends on the provider's scope.
    return newInstance(interactorProvider.get());
  }

  public static IndexPicPresenter_Factory create(Provider<AdvInteractor> interactorProvider) {
    return new IndexPicPresenter_Factory(interactorProvider);
  }

  public static IndexPicPresenter newInstance(AdvInteractor interactor) {
    return new IndexPicPresenter(interactor);
  }
}
