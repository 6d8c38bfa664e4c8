/*
 * Injects the two presenter fields of RefundOrderActivity through Dagger's MembersInjector
 * contract, taking one instance from each Provider per injection. The activity reaches it through
 * initInjector, and it has to run before initViews, which calls methods on both fields.
 */
package com.veltevik.culture.mvp.ui.activity.order;

import com.veltevik.culture.mvp.presenter.OrderDetailPresenter;
import com.veltevik.culture.mvp.presenter.PayStatusPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RefundOrderActivity_MembersInjector implements MembersInjector<RefundOrderActivity> {
  // Source for the payStatusPresenter field; get is called once for each injectMembers call.
  private final Provider<PayStatusPresenter> payStatusPresenterProvider;

  // Source for the activity's presenter field, which holds the OrderDetailPresenter.
  private final Provider<OrderDetailPresenter> presenterProvider;

  public RefundOrderActivity_MembersInjector(Provider<PayStatusPresenter> payStatusPresenterProvider,
      Provider<OrderDetailPresenter> presenterProvider) {
    this.payStatusPresenterProvider = payStatusPresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  // Static factory equivalent to the constructor, taking the same two providers.
  public static MembersInjector<RefundOrderActivity> create(
      Provider<PayStatusPresenter> payStatusPresenterProvider,
      Provider<OrderDetailPresenter> presenterProvider) {
    return new RefundOrderActivity_MembersInjector(payStatusPresenterProvider, presenterProvider);}

  // Fills payStatusPresenter first and then presenter, each with a fresh get from its provider.
  @Override
  public void injectMembers(RefundOrderActivity instance) {
    injectPayStatusPresenter(instance, payStatusPresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  // Writes the field directly, so the activity field must stay non-private and in the same
  // package.
  @InjectedFieldSignature("com.veltevik.culture.mvp.ui.activity.order.RefundOrderActivity.payStatusPresenter")
  public static void injectPayStatusPresenter(RefundOrderActivity instance,
      PayStatusPresenter payStatusPresenter) {
    instance.payStatusPresenter = payStatusPresenter;
  }

  // Same direct write for the detail presenter field.
  @InjectedFieldSignature("com.veltevik.culture.mvp.ui.activity.order.RefundOrderActivity.presenter")
  public static void injectPresenter(RefundOrderActivity instance,
      OrderDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
