/*
 * Supplies ModifyNickNameActivity with its presenter. injectMembers takes one instance from the
 * provider and writes it straight into the activity's package-visible presenter field.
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
public final class ModifyNickNameActivity_MembersInjector implements MembersInjector<ModifyNickNameActivity> {
  private final Provider<UpdateUserInfoPresenter> presenterProvider;

  public ModifyNickNameActivity_MembersInjector(Provider<UpdateUserInfoPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ModifyNickNameActivity> create(
      Provider<UpdateUserInfoPresenter> presenterProvider) {
    return new ModifyNickNameActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ModifyNickNameActivity instance) {
    // Calls get() on every injection, so whether the activity gets a shared or a new presenter
    // depends on how the provider is bound.
    injectPresenter(instance, presenterProvider.get());
  }

  // Static, so the field can also be set with a presenter obtained elsewhere; it works only
  // because the field is not private and this class shares its package.
  @InjectedFieldSignature("com.veltevik.culture.mvp.ui.activity.user.ModifyNickNameActivity.presenter")
  public static void injectPresenter(ModifyNickNameActivity instance,
      UpdateUserInfoPresenter presenter) {
    instance.presenter = presenter;
  }
}
