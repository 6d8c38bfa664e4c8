/*
 * Builds IntegralRecordPresenter instances for Dagger, drawing an IntegralRecordInteractor from
 * the held provider on each get(). create wraps a provider in a factory, and newInstance
 * constructs a presenter directly from an interactor.
 */
package com.veltevik.culture.mvp.presenter;

import com.veltevik.culture.mvp.interactor.IntegralRecordInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IntegralRecordPresenter_Factory implements Factory<IntegralRecordPresenter> {
  private final Provider<IntegralRecordInteractor> interactorProvider;

  public IntegralRecordPresenter_Factory(Provider<IntegralRecordInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public IntegralRecordPresenter get() {
    // Every call returns a new presenter; whether the same interactor is reused depends on the
    // provider's scope.
    return newInstance(interactorProvider.get());
  }

  public static IntegralRecordPresenter_Factory create(
      Provider<IntegralRecordInteractor> interactorProvider) {
    return new IntegralRecordPresenter_Factory(interactorProvider);
  }

  public static IntegralRecordPresenter newInstance(IntegralRecordInteractor interactor) {
    return new IntegralRecordPresenter(interactor);
  }
}
