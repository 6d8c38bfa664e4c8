/*
 * Dagger members injector that puts an IdentifyAuthPresenter into IdentityAuthActivity's presenter
 * field; the activity returns that presenter from createPresenter and calls it to submit
 * verification. injectMembers takes a value from the stored provider on each call and writes it
 * through the static setter, so the field must stay non-private.
 */
package com.veltevik.culture.mvp.ui.activity.user;

import com.veltevik.culture.mvp.presenter.IdentifyAuthPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class IdentityAuthActivity_MembersInjector implements MembersInjector<IdentityAuthActivity> {
  private final Provider<IdentifyAuthPresenter> presenterProvider;

  public IdentityAuthActivity_MembersInjector(Provider<IdentifyAuthPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<IdentityAuthActivity> create(
      Provider<IdentifyAuthPresenter> presenterProvider) {
    return new IdentityAuthActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(IdentityAuthActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.veltevik.culture.mvp.ui.activity.user.IdentityAuthActivity.presenter")
  public static void injectPresenter(IdentityAuthActivity instance,
      IdentifyAuthPresenter presenter) {
    instance.presenter = presenter;
  }
}
