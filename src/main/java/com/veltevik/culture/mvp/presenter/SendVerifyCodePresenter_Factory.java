/*
 * Creates SendVerifyCodePresenter objects for Dagger by fetching a SendVerifyCodeInteractor from
 * the held provider on each get() call and handing it to newInstance(). The static create() builds
 * the factory around a provider, and newInstance() can also be used on its own when an interactor
 * is already at hand.
 */
package com.veltevik.culture.mvp.presenter;

import com.veltevik.culture.mvp.interactor.SendVerifyCodeInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SendVerifyCodePresenter_Factory implements Factory<SendVerifyCodePresenter> {
  private final Provider<SendVerifyCodeInteractor> interactorProvider;

  public SendVerifyCodePresenter_Factory(Provider<SendVerifyCodeInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SendVerifyCodePresenter get() {
    return newInstance(interactorProvider.get());
  }

  public static SendVerifyCodePresenter_Factory create(
      Provider<SendVerifyCodeInteractor> interactorProvider) {
    return new SendVerifyCodePresenter_Factory(interactorProvider);
  }

  public static SendVerifyCodePresenter newInstance(SendVerifyCodeInteractor interactor) {
    return new SendVerifyCodePresenter(interactor);
  }
}
