/*
 * Fills the two @Inject presenter fields of ActiveDetailActivity from Dagger providers.
 * injectMembers takes one instance from each provider and writes it straight into the field: the
 * like presenter first, then the detail presenter. The static setters let a caller inject one
 * field on its own.
 */
package com.veltevik.culture.mvp.ui.activity.active;

import com.veltevik.culture.mvp.presenter.ArticleDetailPresenter;
import com.veltevik.culture.mvp.presenter.ArticlePraisePresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
public final class ActiveDetailActivity_MembersInjector implements MembersInjector<ActiveDetailActivity> {
  private final Provider<ArticlePraisePresenter> articlePraisePresenterProvider;

  private final Provider<ArticleDetailPresenter> presenterProvider;

  public ActiveDetailActivity_MembersInjector(
      Provider<ArticlePraisePresenter> articlePraisePresenterProvider,
      Provider<ArticleDetailPresenter> presenterProvider) {
    this.articlePraisePresenterProvider = articlePraisePresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ActiveDetailActivity> create(
      Provider<ArticlePraisePresenter> articlePraisePresenterProvider,
      Provider<ArticleDetailPresenter> presenterProvider) {
    return new ActiveDetailActivity_MembersInjector(articlePraisePresenterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ActiveDetailActivity instance) {
    // Each call asks the provider again, so whether instances are shared depends on the providers'
    // scoping.
    injectArticlePraisePresenter(instance, articlePraisePresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  @InjectedFieldSignature("com.veltevik.culture.mvp.ui.activity.active.ActiveDetailActivity.articlePraisePresenter")
  public static void injectArticlePraisePresenter(ActiveDetailActivity instance,
      ArticlePraisePresenter articlePraisePresenter) {
    // A direct field write, which is why the activity's injected fields are not private.
    instance.articlePraisePresenter = articlePraisePresenter;
  }

  @InjectedFieldSignature("com.veltevik.culture.mvp.ui.activity.active.ActiveDetailActivity.presenter")
  public static void injectPresenter(ActiveDetailActivity instance,
      ArticleDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
