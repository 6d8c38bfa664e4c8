/*
 * Fills SafeCenterActivity's two @Inject presenter fields from Dagger providers. injectMembers
 * takes one value from each provider and assigns it through the static helpers, which write the
 * package-private fields directly and so must sit in the same package. The activity's initViews
 * dereferences both fields, so this must have run before then.
 */
package com.veltevik.culture.mvp.ui.activity.setting;

import com.veltevik.culture.mvp.presenter.LoginPresenter;
import com.veltevik.culture.mvp.presenter.PayPasswordPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SafeCenterActivity_MembersInjector implements MembersInjector<SafeCenterActivity> {
  private final Provider<PayPasswordPresenter> presenterProvider;

  private final Provider<LoginPresenter> loginPresenterProvider;

  public SafeCenterActivity_MembersInjector(
      Provider<PayPasswordPresenter> presenterProvider,
      Provider<LoginPresenter> loginPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.loginPresenterProvider = loginPresenterProvider;
  }

  public static MembersInjector<SafeCenterActivity> create(
      Provider<PayPasswordPresenter> presenterProvider,
      Provider<LoginPresenter> loginPresenterProvider) {
    return new SafeCenterActivity_MembersInjector(presenterProvider, loginPresenterProvider);
  }

  @Override
  public void injectMembers(SafeCenterActivity instance) {
    // Each call asks its provider anew, so whether a fresh or shared presenter arrives depends on
    // that provider's scope.
    injectPresenter(instance, presenterProvider.get());
    injectLoginPresenter(instance, loginPresenterProvider.get());
  }

  // The annotation records the fully qualified name of the field this helper writes.
  @InjectedFieldSignature("com.veltevik.culture.mvp.ui.activity.setting.SafeCenterActivity.presenter")
  public static void injectPresenter(SafeCenterActivity instance, PayPasswordPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.veltevik.culture.mvp.ui.activity.setting.SafeCenterActivity.loginPresenter")
  public static void injectLoginPresenter(SafeCenterActivity instance,
      LoginPresenter loginPresenter) {
    instance.loginPresenter = loginPresenter;
  }
}
