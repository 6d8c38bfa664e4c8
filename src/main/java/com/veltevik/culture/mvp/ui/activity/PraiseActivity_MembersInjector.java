/*
 * Fills the two presenter fields of a PraiseActivity, an ArticlePresenter and a PraisePresenter,
 * each from its own provider. injectMembers fetches one instance from each provider per call and
 * passes them to the static setters, the article presenter first. Each setter only assigns its
 * field, and create builds an injector from the two providers.
 */
package com.veltevik.culture.mvp.ui.activity;

import com.veltevik.culture.mvp.presenter.ArticlePresenter;
import com.veltevik.culture.mvp.presenter.PraisePresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class PraiseActivity_MembersInjector implements MembersInjector<PraiseActivity> {
  private final Provider<ArticlePresenter> presenterProvider;

  private final Provider<PraisePresenter> praisePresenterProvider;

  public PraiseActivity_MembersInjector(Provider<ArticlePresenter> presenterProvider,
      Provider<PraisePresenter> praisePresenterProvider) {
    this.presenterProvider = presenterProvider;
    this.praisePresenterProvider = praisePresenterProvider;
  }

  public static MembersInjector<PraiseActivity> create(
      Provider<ArticlePresenter> presenterProvider,
      Provider<PraisePresenter> praisePresenterProvider) {
    return new PraiseActivity_MembersInjector(presenterProvider, praisePresenterProvider);
  }

  @Override
  public void injectMembers(PraiseActivity instance) {
    // Whatever each provider returns on get is stored as it is; this class adds no caching of its
    // own.
    injectPresenter(instance, presenterProvider.get());
    injectPraisePresenter(instance, praisePresenterProvider.get());
  }

  @InjectedFieldSignature("com.veltevik.culture.mvp.ui.activity.PraiseActivity.presenter")
  public static void injectPresenter(PraiseActivity instance, ArticlePresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * The annotation names the target field by its full path; the setter writes that field directly,
   * so it cannot be private.
   */
  @InjectedFieldSignature("com.veltevik.culture.mvp.ui.activity.PraiseActivity.praisePresenter")
  public static void injectPraisePresenter(PraiseActivity instance,
      PraisePresenter praisePresenter) {
    instance.praisePresenter = praisePresenter;
  }
}
