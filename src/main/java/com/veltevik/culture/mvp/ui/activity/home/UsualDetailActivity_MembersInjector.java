/*
 * Fills the two @Inject presenter fields of UsualDetailActivity from providers. The constructor or
 * create stores one provider per presenter; injectMembers asks each for an instance and writes it
 * into the activity through the static inject methods. Those methods write the fields directly, so
 * both fields must stay non-private.
 */
package com.veltevik.culture.mvp.ui.activity.home;

import com.veltevik.culture.mvp.presenter.MerchantDetail2Presenter;
import com.veltevik.culture.mvp.presenter.MerchantIntegralPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UsualDetailActivity_MembersInjector implements MembersInjector<UsualDetailActivity> {
  // Each injectMembers call invokes get once on each provider; whether a shared or new presenter
  // comes back depends on how the provider is bound.
  private final Provider<MerchantDetail2Presenter> presenterProvider;

  private final Provider<MerchantIntegralPresenter> integralPresenterProvider;

  public UsualDetailActivity_MembersInjector(Provider<MerchantDetail2Presenter> presenterProvider,
      Provider<MerchantIntegralPresenter> integralPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.integralPresenterProvider = integralPresenterProvider;
  }

  public static MembersInjector<UsualDetailActivity> create(
      Provider<MerchantDetail2Presenter> presenterProvider,
      Provider<MerchantIntegralPresenter> integralPresenterProvider) {
    return new UsualDetailActivity_MembersInjector(presenterProvider, integralPresenterProvider);
  }

  @Override
  public void injectMembers(UsualDetailActivity instance) {
    // presenter is set before integralPresenter; neither assignment reads the other field.
    injectPresenter(instance, presenterProvider.get());
    injectIntegralPresenter(instance, integralPresenterProvider.get());
  }

  // The string names the activity field this method assigns.
  @InjectedFieldSignature("com.veltevik.culture.mvp.ui.activity.home.UsualDetailActivity.presenter")
  public static void injectPresenter(UsualDetailActivity instance,
      MerchantDetail2Presenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.veltevik.culture.mvp.ui.activity.home.UsualDetailActivity.integralPresenter")
  public static void injectIntegralPresenter(UsualDetailActivity instance,
      MerchantIntegralPresenter integralPresenter) {
    instance.integralPresenter = integralPresenter;
  }
}
