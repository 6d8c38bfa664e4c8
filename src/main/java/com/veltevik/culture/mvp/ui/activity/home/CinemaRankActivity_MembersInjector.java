/*
 * Assigns the two presenters that CinemaRankActivity declares with @Inject: injectMembers asks
 * each provider for a value and hands it to a static helper that writes the activity's
 * package-visible field directly.
 */
package com.veltevik.culture.mvp.ui.activity.home;

import com.veltevik.culture.mvp.presenter.CinemaInfoPresenter;
import com.veltevik.culture.mvp.presenter.CinemaSessionPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CinemaRankActivity_MembersInjector implements MembersInjector<CinemaRankActivity> {
  private final Provider<CinemaInfoPresenter> presenterProvider;

  private final Provider<CinemaSessionPresenter> sessionPresenterProvider;

  public CinemaRankActivity_MembersInjector(Provider<CinemaInfoPresenter> presenterProvider,
      Provider<CinemaSessionPresenter> sessionPresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.sessionPresenterProvider = sessionPresenterProvider;
  }

  // Wraps the two providers; no value is requested from them until injectMembers runs.
  public static MembersInjector<CinemaRankActivity> create(
      Provider<CinemaInfoPresenter> presenterProvider,
      Provider<CinemaSessionPresenter> sessionPresenterProvider) {
    return new CinemaRankActivity_MembersInjector(presenterProvider, sessionPresenterProvider);
  }

  @Override
  public void injectMembers(CinemaRankActivity instance) {
    // Called with a fresh activity; the presenter field is set first, then the session presenter,
    // and each provider is queried once per call.
    injectPresenter(instance, presenterProvider.get());
    injectSessionPresenter(instance, sessionPresenterProvider.get());
  }

  // Static, so a component can set the field without holding an injector instance.
  @InjectedFieldSignature("com.veltevik.culture.mvp.ui.activity.home.CinemaRankActivity.presenter")
  public static void injectPresenter(CinemaRankActivity instance,
      CinemaInfoPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.veltevik.culture.mvp.ui.activity.home.CinemaRankActivity.sessionPresenter")
  public static void injectSessionPresenter(CinemaRankActivity instance,
      CinemaSessionPresenter sessionPresenter) {
    instance.sessionPresenter = sessionPresenter;
  }
}
