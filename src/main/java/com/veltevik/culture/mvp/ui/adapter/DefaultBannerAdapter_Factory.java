/*
 * A Dagger factory that builds DefaultBannerAdapter from a Provider of Fragment. Each get call
 * asks the provider for a fragment and returns a new adapter. create builds the factory, and
 * newInstance builds an adapter directly from a given fragment.
 */
package com.veltevik.culture.mvp.ui.adapter;

import androidx.fragment.app.Fragment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DefaultBannerAdapter_Factory implements Factory<DefaultBannerAdapter> {
  private final Provider<Fragment> fragmentProvider;

  public DefaultBannerAdapter_Factory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public DefaultBannerAdapter get() {
    return newInstance(fragmentProvider.get());
  }

  public static DefaultBannerAdapter_Factory create(Provider<Fragment> fragmentProvider) {
    return new DefaultBannerAdapter_Factory(fragmentProvider);
  }

  public static DefaultBannerAdapter newInstance(Fragment fragment) {
    return new DefaultBannerAdapter(fragment);
  }
}
