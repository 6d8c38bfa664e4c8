/*
 * Sets the presenter field of a MovieDetailActivity from a Provider of CinemaPlayerPresenter.
 * injectMembers takes one instance from the provider per call and hands it to injectPresenter,
 * which assigns the field directly.
 */
package com.veltevik.culture.mvp.ui.activity.home;

import com.veltevik.culture.mvp.presenter.CinemaPlayerPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class MovieDetailActivity_MembersInjector
    implements MembersInjector<MovieDetailActivity> {
  private final Provider<CinemaPlayerPresenter> presenterProvider;

  public MovieDetailActivity_MembersInjector(Provider<CinemaPlayerPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MovieDetailActivity> create(
      Provider<CinemaPlayerPresenter> presenterProvider) {
    return new MovieDetailActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(MovieDetailActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The signature string names the exact field this setter writes.
   */
  @InjectedFieldSignature("com.veltevik.culture.mvp.ui.activity.home.MovieDetailActivity.presenter")
  public static void injectPresenter(MovieDetailActivity instance,
      CinemaPlayerPresenter presenter) {
    // This direct assignment from another class is why MovieDetailActivity.presenter must stay
    // non-private and in this package.
    instance.presenter = presenter;
  }
}
