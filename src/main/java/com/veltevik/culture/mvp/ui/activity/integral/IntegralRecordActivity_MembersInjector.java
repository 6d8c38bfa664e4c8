/*
 * Fills IntegralRecordActivity's recordPresenter field. The provider handed to create or the
 * constructor is kept, and each injectMembers call takes one IntegralRecordPresenter from it. It
 * then assigns that presenter to the package-visible field through injectRecordPresenter.
 */
package com.veltevik.culture.mvp.ui.activity.integral;

import com.veltevik.culture.mvp.presenter.IntegralRecordPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class IntegralRecordActivity_MembersInjector
    implements MembersInjector<IntegralRecordActivity> {
  private final Provider<IntegralRecordPresenter> recordPresenterProvider;

  public IntegralRecordActivity_MembersInjector(
      Provider<IntegralRecordPresenter> recordPresenterProvider) {
    this.recordPresenterProvider = recordPresenterProvider;
  }

  public static MembersInjector<IntegralRecordActivity> create(
      Provider<IntegralRecordPresenter> recordPresenterProvider) {
    return new IntegralRecordActivity_MembersInjector(recordPresenterProvider);}

  @Override
  public void injectMembers(IntegralRecordActivity instance) {
    // get() is called on every injection, so two activities receive the same presenter only if the
    // provider's binding returns one.
    injectRecordPresenter(instance, recordPresenterProvider.get());
  }

  /**
   * A plain field write with no provider involved, so it can also be called directly with a ready
   * presenter.
   */
  @InjectedFieldSignature("com.veltevik.culture.mvp.ui.activity.integral.IntegralRecordActivity.recordPresenter")
  public static void injectRecordPresenter(IntegralRecordActivity instance,
      IntegralRecordPresenter recordPresenter) {
    instance.recordPresenter = recordPresenter;
  }
}
