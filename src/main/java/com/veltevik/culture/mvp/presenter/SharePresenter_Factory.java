/*
 * Builds SharePresenter objects for Dagger: each get() call obtains a ShareInteractor from the
 * provider and passes it to newInstance(). The static create() wraps a provider in a new factory,
 * and newInstance() builds a presenter from an interactor the caller already holds.
 */
package com.veltevik.culture.mvp.presenter;

import com.veltevik.culture.mvp.interactor.ShareInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SharePresenter_Factory implements Factory<SharePresenter> {
  private final Provider<ShareInteractor> interactorProvider;

  public SharePresenter_Factory(Provider<ShareInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SharePresenter get() {
    return newInstance(interactorProvider.get());
  }

  public static SharePresenter_Factory create(Provider<ShareInteractor> interactorProvider) {
    return new SharePresenter_Factory(interactorProvider);
  }

  public static SharePresenter newInstance(ShareInteractor interactor) {
    return new SharePresenter(interactor);
  }
}
