/*
 * Supplies UpdateUserInfoPresenter objects for Dagger: each get() call fetches an
 * UpdateUserInteractor from the provider and hands it to newInstance(). The static create() builds
 * a factory around a provider, and newInstance() builds a presenter directly from an interactor
 * the caller already holds.
 */
package com.veltevik.culture.mvp.presenter;

import com.veltevik.culture.mvp.interactor.UpdateUserInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class UpdateUserInfoPresenter_Factory implements Factory<UpdateUserInfoPresenter> {
  private final Provider<UpdateUserInteractor> interactorProvider;

  public UpdateUserInfoPresenter_Factory(Provider<UpdateUserInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public UpdateUserInfoPresenter get() {
    return newInstance(interactorProvider.get());
  }

  public static UpdateUserInfoPresenter_Factory create(
      Provider<UpdateUserInteractor> interactorProvider) {
    return new UpdateUserInfoPresenter_Factory(interactorProvider);
  }

  public static UpdateUserInfoPresenter newInstance(UpdateUserInteractor interactor) {
    return new UpdateUserInfoPresenter(interactor);
  }
}
