/*
 * Creates UserInfoPresenter objects for Dagger by taking a UserInfoInteractor from the held
 * provider on each get() call and passing it to newInstance(). The static create() wraps a
 * provider in a factory, and newInstance() builds a presenter from an interactor already in hand.
 */
package com.veltevik.culture.mvp.presenter;

import com.veltevik.culture.mvp.interactor.UserInfoInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class UserInfoPresenter_Factory implements Factory<UserInfoPresenter> {
  private final Provider<UserInfoInteractor> interactorProvider;

  public UserInfoPresenter_Factory(Provider<UserInfoInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  @Override
  public UserInfoPresenter get() {
    return newInstance(interactorProvider.get());
  }

  public static UserInfoPresenter_Factory create(Provider<UserInfoInteractor> interactorProvider) {
    return new UserInfoPresenter_Factory(interactorProvider);
  }

  public static UserInfoPresenter newInstance(UserInfoInteractor interactor) {
    return new UserInfoPresenter(interactor);
  }
}
