/*
 * Fills the three presenter fields of SureOrderActivity from Dagger providers. create and the
 * constructor only store the providers. Each injectMembers call asks every provider for an
 * instance and writes it straight into the activity's fields through the static inject methods,
 * which can also be called one at a time.
 */
package com.veltevik.culture.mvp.ui.activity.order;

import com.veltevik.culture.mvp.presenter.CancleOrderPresenter;
import com.veltevik.culture.mvp.presenter.SignPresenter;
import com.veltevik.culture.mvp.presenter.SubmitOrderPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SureOrderActivity_MembersInjector implements MembersInjector<SureOrderActivity> {
  // One provider per @Inject field; they are held for the injector's lifetime and asked on each
  // injection.
  private final Provider<SubmitOrderPresenter> presenterProvider;

  private final Provider<CancleOrderPresenter> cancleOrderPresenterProvider;

  private final Provider<SignPresenter> signPresenterProvider;

  public SureOrderActivity_MembersInjector(Provider<SubmitOrderPresenter> presenterProvider,
      Provider<CancleOrderPresenter> cancleOrderPresenterProvider,
      Provider<SignPresenter> signPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.cancleOrderPresenterProvider = cancleOrderPresenterProvider;
    this.signPresenterProvider = signPresenterProvider;
  }

  public static MembersInjector<SureOrderActivity> create(
      Provider<SubmitOrderPresenter> presenterProvider,
      Provider<CancleOrderPresenter> cancleOrderPresenterProvider,
      Provider<SignPresenter> signPresenterProvider) {
    return new SureOrderActivity_MembersInjector(presenterProvider, cancleOrderPresenterProvider, signPresenterProvider);
  }

  @Override
  public void injectMembers(SureOrderActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectCancleOrderPresenter(instance, cancleOrderPresenterProvider.get());
    injectSignPresenter(instance, signPresenterProvider.get());
  }

  // Direct field writes need the activity's fields to be non-private and in this package.
  @InjectedFieldSignature("com.veltevik.culture.mvp.ui.activity.order.SureOrderActivity.presenter")
  public static void injectPresenter(SureOrderActivity instance, SubmitOrderPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.veltevik.culture.mvp.ui.activity.order.SureOrderActivity.cancleOrderPresenter")
  public static void injectCancleOrderPresenter(SureOrderActivity instance,
      CancleOrderPresenter cancleOrderPresenter) {
    instance.cancleOrderPresenter = cancleOrderPresenter;
  }

  @InjectedFieldSignature("com.veltevik.culture.mvp.ui.activity.order.SureOrderActivity.signPresenter")
  public static void injectSignPresenter(SureOrderActivity instance, SignPresenter signPresenter) {
    instance.signPresenter = signPresenter;
  }
}
