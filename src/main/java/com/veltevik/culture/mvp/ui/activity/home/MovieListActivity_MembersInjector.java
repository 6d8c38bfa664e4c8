/*
 * Fills both presenter fields of a MovieListActivity, a CinemaPresenter and a MoviePresenter, each
 * from its own Provider. injectMembers asks each provider for an instance and passes it to the
 * static setter for that field, the cinema presenter first. The setters assign the fields
 * directly, so both fields must stay non-private and in this package.
 */
package com.veltevik.culture.mvp.ui.activity.home;

import com.veltevik.culture.mvp.presenter.CinemaPresenter;
import com.veltevik.culture.mvp.presenter.MoviePresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class MovieListActivity_MembersInjector
    implements MembersInjector<MovieListActivity> {
  private final Provider<CinemaPresenter> presenterProvider;

  private final Provider<MoviePresenter> moviePresenterProvider;

  /**
   * The two providers are held for the lifetime of this injector and queried again on every
   * injectMembers call.
   */
  public MovieListActivity_MembersInjector(Provider<CinemaPresenter> presenterProvider,
      Provider<MoviePresenter> moviePresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.moviePresenterProvider = moviePresenterProvider;
  }

  public static MembersInjector<MovieListActivity> create(
      Provider<CinemaPresenter> presenterProvider, Provider<MoviePresenter> moviePresenterProvider) {
    return new MovieListActivity_MembersInjector(presenterProvider, moviePresenterProvider);
  }

  @Override
  public void injectMembers(MovieListActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectMoviePresenter(instance, moviePresenterProvider.get());
  }

  /**
   * Each signature string names the exact activity field its setter writes.
   */
  @InjectedFieldSignature("com.veltevik.culture.mvp.ui.activity.home.MovieListActivity.presenter")
  public static void injectPresenter(MovieListActivity instance, CinemaPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.veltevik.culture.mvp.ui.activity.home.MovieListActivity.moviePresenter")
  public static void injectMoviePresenter(MovieListActivity instance, MoviePresenter moviePresenter) {
    instance.moviePresenter = moviePresenter;
  }
}
