/*
 * Sets BillFragment's presenter field from a provider: injectMembers asks the provider for a
 * presenter and hands it to injectPresenter.
 */
package com.veltevik.culture.mvp.ui.fragment;

import com.veltevik.culture.mvp.presenter.BillListPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class BillFragment_MembersInjector implements MembersInjector<BillFragment> {
  private final Provider<BillListPresenter> presenterProvider;

  public BillFragment_MembersInjector(Provider<BillListPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BillFragment> create(
      Provider<BillListPresenter> presenterProvider) {
    return new BillFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BillFragment instance) {
    // Calls get() on each injection, so whether the same presenter comes back depends on the
    // provider.
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.veltevik.culture.mvp.ui.fragment.BillFragment.presenter")
  public static void injectPresenter(BillFragment instance, BillListPresenter presenter) {
    instance.presenter = presenter;
  }
}
