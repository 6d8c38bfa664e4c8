/*
 * Fills AbutUsActivity's injected versionPresenter field. injectMembers takes one presenter from
 * the stored provider and writes it straight into the field, so that field must stay visible
 * within this package.
 */
package com.veltevik.culture.mvp.ui.activity;

import com.veltevik.culture.mvp.presenter.VersionPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class AbutUsActivity_MembersInjector implements MembersInjector<AbutUsActivity> {
  private final Provider<VersionPresenter> versionPresenterProvider;

  public AbutUsActivity_MembersInjector(Provider<VersionPresenter> versionPresenterProvider) {
    this.versionPresenterProvider = versionPresenterProvider;
  }

  public static MembersInjector<AbutUsActivity> create(
      Provider<VersionPresenter> versionPresenterProvider) {
    return new AbutUsActivity_MembersInjector(versionPresenterProvider);
  }

  @Override
  public void injectMembers(AbutUsActivity instance) {
    // The provider is asked once per injection, and the activity keeps whichever instance it
    // returns.
    injectVersionPresenter(instance, versionPresenterProvider.get());
  }

  /**
   * The annotation names the fully qualified field that this method writes.
   */
  @InjectedFieldSignature("com.veltevik.culture.mvp.ui.activity.AbutUsActivity.versionPresenter")
  public static void injectVersionPresenter(AbutUsActivity instance,
      VersionPresenter versionPresenter) {
    instance.versionPresenter = versionPresenter;
  }
}
