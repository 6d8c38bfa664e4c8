/*
 * Sets the presenter field of a MerchantDetailActivity from a provider. injectMembers asks the
 * provider for an instance on each call and passes it to the static injectPresenter, which only
 * assigns the field. create is a factory for the same injector.
 */
package com.veltevik.culture.mvp.ui.activity;

import com.veltevik.culture.mvp.presenter.MerchantDetailPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class MerchantDetailActivity_MembersInjector implements MembersInjector<MerchantDetailActivity> {
  private final Provider<MerchantDetailPresenter> presenterProvider;

  public MerchantDetailActivity_MembersInjector(Provider<MerchantDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MerchantDetailActivity> create(
      Provider<MerchantDetailPresenter> presenterProvider) {
    return new MerchantDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MerchantDetailActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.veltevik.culture.mvp.ui.activity.MerchantDetailActivity.presenter")
  public static void injectPresenter(MerchantDetailActivity instance,
      MerchantDetailPresenter presenter) {
    // Writes the field directly, which is why that field in the activity cannot be private.
    instance.presenter = presenter;
  }
}
