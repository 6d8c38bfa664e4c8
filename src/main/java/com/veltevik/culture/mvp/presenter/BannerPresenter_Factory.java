/*
 * Supplies BannerPresenter through Dagger's Factory interface from a stored Provider of
 * AdvInteractor. get() takes an interactor from the provider and hands it to newInstance, which
 * calls the @Inject constructor. create builds the factory; newInstance skips the provider.
 */
package com.veltevik.culture.mvp.presenter;

import com.veltevik.culture.mvp.interactor.AdvInteractor;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class BannerPresenter_Factory implements Factory<BannerPresenter> {
  private final Provider<AdvInteractor> interactorProvider;

  public BannerPresenter_Factory(Provider<AdvInteractor> interactorProvider) {
    this.interactorProvider = interactorProvider;
  }

  // Every call constructs a new BannerPresenter.
  @Override
  public BannerPresenter get() {
    return newInstance(interactorProvider.get());
  }

  public static BannerPresenter_Factory create(Provider<AdvInteractor> interactorProvider) {
    return new BannerPresenter_Factory(interactorProvider);
  }

  public static BannerPresenter newInstance(AdvInteractor interactor) {
    return new BannerPresenter(interactor);
  }
}
