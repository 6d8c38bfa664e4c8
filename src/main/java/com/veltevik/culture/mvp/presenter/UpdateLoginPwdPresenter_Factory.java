package com.veltevik.culture.mvp.presenter;

import com.veltevik.culture.mvp.interactor.UpdateLoginPwdInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Produces a new UpdateLoginPwdPresenter on every get() and asks the Provider for the interactor
 * each time.
 */
@DaggerGenerated
public final class UpdateLoginPwdPresenter_Factory
    implements Factory<UpdateLoginPwdPresenter> {
  private final Provider<UpdateLoginPwdInteractor> interactorProvider;

  public UpdateLoginPwdPresenter_Factory(
      Provider<UpdateLoginPwdInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public UpdateLoginPwdPresenter get() {
    return newInstance(interactorProvider.get());
  }

  /**
   * Keeps the Provider unresolved; the presenter is created only in get().
   */
  public static UpdateLoginPwdPresenter_Factory create(
      Provider<UpdateLoginPwdInteractor> interactorProvider) {
    return new UpdateLoginPwdPresenter_Factory(interactorProvider);
  }

  public static UpdateLoginPwdPresenter newInstance(
      UpdateLoginPwdInteractor interactor) {
    return new UpdateLoginPwdPresenter(interactor);
  }
}
