/*
 * Fills UsualListActivity's single @Inject field: the constructor or create stores a
 * MerchantPresenter provider, and injectMembers gets one instance from it and writes it through
 * injectPresenter, which assigns the field directly and so needs it non-private.
 */
package com.veltevik.culture.mvp.ui.activity.home;

import com.veltevik.culture.mvp.presenter.MerchantPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UsualListActivity_MembersInjector implements MembersInjector<UsualListActivity> {
  private final Provider<MerchantPresenter> presenterProvider;

  public UsualListActivity_MembersInjector(Provider<MerchantPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<UsualListActivity> create(
      Provider<MerchantPresenter> presenterProvider) {
    return new UsualListActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(UsualListActivity instance) {
    // get is called once per injectMembers call; the provider's binding decides whether the
    // instance is shared.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.veltevik.culture.mvp.ui.activity.home.UsualListActivity.presenter")
  public static void injectPresenter(UsualListActivity instance,
      MerchantPresenter presenter) {
    instance.presenter = presenter;
  }
}
