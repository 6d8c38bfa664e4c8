/*
 * Supplies VersionPresenter instances for injection. get() pulls a VersionInteractor from the
 * stored provider and builds a new presenter through newInstance, while create wraps a provider in
 * a factory.
 */
package com.veltevik.culture.mvp.presenter;

import com.veltevik.culture.mvp.interactor.VersionInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class VersionPresenter_Factory implements Factory<VersionPresenter> {
  private final Provider<VersionInteractor> interactorProvider;

  public VersionPresenter_Factory(Provider<VersionInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public VersionPresenter get() {
    return newInstance(interactorProvider.get());
  }

  public static VersionPresenter_Factory create(Provider<VersionInteractor> interactorProvider) {
    return new VersionPresenter_Factory(interactorProvider);
  }

  /**
   * Static, so code that already holds an interactor can build a presenter without a factory.
   */
  public static VersionPresenter newInstance(VersionInteractor interactor) {
    return new VersionPresenter(interactor);
  }
}
