/*
 * Fills IntegralActivity's presenter field from a Provider. create or the constructor keeps that
 * provider, and each injectMembers call takes one IntegralPresenter from it. That presenter is
 * then written straight into the package-visible field by injectPresenter.
 */
package com.veltevik.culture.mvp.ui.activity.integral;

import com.veltevik.culture.mvp.presenter.IntegralPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class IntegralActivity_MembersInjector
    implements MembersInjector<IntegralActivity> {
  private final Provider<IntegralPresenter> presenterProvider;

  public IntegralActivity_MembersInjector(Provider<IntegralPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<IntegralActivity> create(
      Provider<IntegralPresenter> presenterProvider) {
    return new IntegralActivity_MembersInjector(presenterProvider);}

  @Override
  public void injectMembers(IntegralActivity instance) {
    // Calls get() once per injection, so whether activities share a presenter depends on how the
    // provider is bound.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.veltevik.culture.mvp.ui.activity.integral.IntegralActivity.presenter")
  public static void injectPresenter(IntegralActivity instance,
      IntegralPresenter presenter) {
    instance.presenter = presenter;
  }
}
