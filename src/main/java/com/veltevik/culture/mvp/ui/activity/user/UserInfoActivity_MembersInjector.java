/*
 * Fills the injected presenter field of UserInfoActivity from a provider held since construction.
 * injectMembers asks the provider once per call and writes the result through the static setter,
 * which can also assign a presenter directly. The field is package-private in the activity, so
 * this class sits in the same package.
 */
package com.veltevik.culture.mvp.ui.activity.user;

import com.veltevik.culture.mvp.presenter.UpdateUserInfoPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserInfoActivity_MembersInjector implements MembersInjector<UserInfoActivity> {
  private final Provider<UpdateUserInfoPresenter> updateUserInfoPresenterProvider;

  public UserInfoActivity_MembersInjector(
      Provider<UpdateUserInfoPresenter> updateUserInfoPresenterProvider) {
    this.updateUserInfoPresenterProvider = updateUserInfoPresenterProvider;
  }

  public static MembersInjector<UserInfoActivity> create(
      Provider<UpdateUserInfoPresenter> updateUserInfoPresenterProvider) {
    return new UserInfoActivity_MembersInjector(updateUserInfoPresenterProvider);
  }

  @Override
  public void injectMembers(UserInfoActivity instance) {
    // Asks the provider on every call, so the provider's scope decides whether activities share
    // one presenter.
    injectUpdateUserInfoPresenter(instance, updateUserInfoPresenterProvider.get());
  }

  @InjectedFieldSignature("com.veltevik.culture.mvp.ui.activity.user.UserInfoActivity.updateUserInfoPresenter")
  public static void injectUpdateUserInfoPresenter(UserInfoActivity instance,
      UpdateUserInfoPresenter updateUserInfoPresenter) {
    instance.updateUserInfoPresenter = updateUserInfoPresenter;
  }
}
