/*
 * Fills the two presenter fields of a MyFragment from Provider objects stored at construction.
 * Each injectMembers call asks both providers once, user info first and then integral, and writes
 * each result straight into its field through a public static setter. Those setters can also be
 * called alone.
 */
package com.veltevik.culture.mvp.ui.fragment.tab;

import com.veltevik.culture.mvp.presenter.IntegralPresenter;
import com.veltevik.culture.mvp.presenter.UserInfoPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyFragment_MembersInjector implements MembersInjector<MyFragment> {
  // Feeds the userInfoPresenter field; the provider below feeds the field called presenter with an
  // IntegralPresenter.
  private final Provider<UserInfoPresenter> userInfoPresenterProvider;

  private final Provider<IntegralPresenter> presenterProvider;

  // Stores both providers without calling them; resolution waits for injectMembers.
  public MyFragment_MembersInjector(Provider<UserInfoPresenter> userInfoPresenterProvider,
      Provider<IntegralPresenter> presenterProvider) {
    this.userInfoPresenterProvider = userInfoPresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyFragment> create(
      Provider<UserInfoPresenter> userInfoPresenterProvider,
      Provider<IntegralPresenter> presenterProvider) {
    return new MyFragment_MembersInjector(userInfoPresenterProvider, presenterProvider);
  }

  // Each call fetches both values again, so repeated injection replaces the fields with the
  // providers' current results.
  @Override
  public void injectMembers(MyFragment instance) {
    injectUserInfoPresenter(instance, userInfoPresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.veltevik.culture.mvp.ui.fragment.tab.MyFragment.userInfoPresenter")
  public static void injectUserInfoPresenter(MyFragment instance,
      UserInfoPresenter userInfoPresenter) {
    instance.userInfoPresenter = userInfoPresenter;
  }

  // Assigns the value as given, null included, to the field named presenter.
  @InjectedFieldSignature("com.veltevik.culture.mvp.ui.fragment.tab.MyFragment.presenter")
  public static void injectPresenter(MyFragment instance, IntegralPresenter presenter) {
    instance.presenter = presenter;
  }
}
