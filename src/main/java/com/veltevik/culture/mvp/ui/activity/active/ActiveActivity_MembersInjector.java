/*
 * Dagger-generated injector for ActiveActivity's single presenter field: create keeps the
 * provider, and injectMembers fetches a presenter from it and assigns it through injectPresenter.
 */
package com.veltevik.culture.mvp.ui.activity.active;

import com.veltevik.culture.mvp.presenter.ActivePresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ActiveActivity_MembersInjector implements MembersInjector<ActiveActivity> {
  private final Provider<ActivePresenter> presenterProvider;

  public ActiveActivity_MembersInjector(Provider<ActivePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ActiveActivity> create(
      Provider<ActivePresenter> presenterProvider) {
    return new ActiveActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ActiveActivity instance) {
    // One get per injection; the field is overwritten if injection runs again.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.veltevik.culture.mvp.ui.activity.active.ActiveActivity.presenter")
  public static void injectPresenter(ActiveActivity instance, ActivePresenter presenter) {
    // Static, so the field can be set without building an injector.
    instance.presenter = presenter;
  }
}
