/*
 * Fills the three presenter fields of CommonSureOrderActivity from Dagger providers. The
 * constructor, or create, stores one Provider per field. injectMembers then asks each provider for
 * an instance and passes it to the matching static injector, which writes the package-private
 * field directly. initViews in the activity uses all three presenters, so injection has to
 * complete before it runs.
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
public final class CommonSureOrderActivity_MembersInjector implements MembersInjector<CommonSureOrderActivity> {
  private final Provider<SubmitOrderPresenter> presenterProvider;

  private final Provider<CancleOrderPresenter> cancleOrderPresenterProvider;

  private final Provider<SignPresenter> signPresenterProvider;

  public CommonSureOrderActivity_MembersInjector(
      Provider<SubmitOrderPresenter> presenterProvider,
      Provider<CancleOrderPresenter> cancleOrderPresenterProvider,
      Provider<SignPresenter> signPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.cancleOrderPresenterProvider = cancleOrderPresenterProvider;
    this.signPresenterProvider = signPresenterProvider;
  }

  public static MembersInjector<CommonSureOrderActivity> create(
      Provider<SubmitOrderPresenter> presenterProvider,
      Provider<CancleOrderPresenter> cancleOrderPresenterProvider,
      Provider<SignPresenter> signPresenterProvider) {
    return new CommonSureOrderActivity_MembersInjector(presenterProvider, cancleOrderPresenterProvider, signPresenterProvider);
  }

  @Override
  public void injectMembers(CommonSureOrderActivity instance) {
    // Whether each get returns a fresh or a shared instance depends on the binding's scope, which
    // is set outside this class.
    injectPresenter(instance, presenterProvider.get());
    injectCancleOrderPresenter(instance, cancleOrderPresenterProvider.get());
    injectSignPresenter(instance, signPresenterProvider.get());
  }

  /**
   * The annotation records the fully qualified field that this method writes.
   */
  @InjectedFieldSignature("com.veltevik.culture.mvp.ui.activity.order.CommonSureOrderActivity.presenter")
  public static void injectPresenter(CommonSureOrderActivity instance,
      SubmitOrderPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.veltevik.culture.mvp.ui.activity.order.CommonSureOrderActivity.cancleOrderPresenter")
  public static void injectCancleOrderPresenter(CommonSureOrderActivity instance,
      CancleOrderPresenter cancleOrderPresenter) {
    instance.cancleOrderPresenter = cancleOrderPresenter;
  }

  @InjectedFieldSignature("com.veltevik.culture.mvp.ui.activity.order.CommonSureOrderActivity.signPresenter")
  public static void injectSignPresenter(CommonSureOrderActivity instance,
      SignPresenter signPresenter) {
    instance.signPresenter = signPresenter;
  }
}
