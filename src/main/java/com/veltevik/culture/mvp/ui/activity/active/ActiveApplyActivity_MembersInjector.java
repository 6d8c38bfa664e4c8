/*
 * Dagger-generated injector that supplies ActiveApplyActivity's presenter: create stores the
 * provider, and injectMembers obtains a presenter from it and assigns the field through the static
 * injectPresenter.
 */
package com.veltevik.culture.mvp.ui.activity.active;

import com.veltevik.culture.mvp.presenter.ActiveApplyPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ActiveApplyActivity_MembersInjector implements MembersInjector<ActiveApplyActivity> {
  private final Provider<ActiveApplyPresenter> presenterProvider;

  public ActiveApplyActivity_MembersInjector(Provider<ActiveApplyPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ActiveApplyActivity> create(
      Provider<ActiveApplyPresenter> presenterProvider) {
    return new ActiveApplyActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ActiveApplyActivity instance) {
    // The provider is asked on each call, so repeated injection replaces the field with whatever
    // the provider returns at that time.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.veltevik.culture.mvp.ui.activity.active.ActiveApplyActivity.presenter")
  public static void injectPresenter(ActiveApplyActivity instance,
      ActiveApplyPresenter presenter) {
    // Direct assignment to the package-visible field.
    instance.presenter = presenter;
  }
}
