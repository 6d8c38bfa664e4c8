/*
 * Injects the OrderDetailPresenter field of SucessOrderActivity through Dagger's MembersInjector
 * contract. The activity triggers it from initInjector, and it must run before initViews calls
 * methods on the presenter.
 */
package com.veltevik.culture.mvp.ui.activity.order;

import com.veltevik.culture.mvp.presenter.OrderDetailPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SucessOrderActivity_MembersInjector implements MembersInjector<SucessOrderActivity> {
  // Source for the presenter field; get is called once per injectMembers call.
  private final Provider<OrderDetailPresenter> presenterProvider;

  public SucessOrderActivity_MembersInjector(Provider<OrderDetailPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  // Static factory equivalent to the constructor.
  public static MembersInjector<SucessOrderActivity> create(
      Provider<OrderDetailPresenter> presenterProvider) {
    return new SucessOrderActivity_MembersInjector(presenterProvider);}

  // Takes one presenter from the provider and assigns it to the activity.
  @Override
  public void injectMembers(SucessOrderActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  // Writes the field directly, so the activity's presenter field must stay non-private and in this
  // package.
  @InjectedFieldSignature("com.veltevik.culture.mvp.ui.activity.order.SucessOrderActivity.presenter")
  public static void injectPresenter(SucessOrderActivity instance,
      OrderDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
