/*
 * Puts an ArticlePraisePresenter and an ArticleDetailPresenter into ArticleActivity's two
 * presenter fields. The constructor or create stores one Provider for each. injectMembers takes
 * one instance from each provider, praise first and then detail, and passes each to its static
 * setter, which assigns the package-visible field. The setters can also be called on their own to
 * inject a single field with an instance the caller already has.
 */
package com.veltevik.culture.mvp.ui.activity.home;

import com.veltevik.culture.mvp.presenter.ArticleDetailPresenter;
import com.veltevik.culture.mvp.presenter.ArticlePraisePresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ArticleActivity_MembersInjector implements MembersInjector<ArticleActivity> {
  // Feeds articlePraisePresenter. It is asked once per injectMembers call.
  private final Provider<ArticlePraisePresenter> articlePraisePresenterProvider;

  // Feeds articleDetailPresenter. It is asked once per injectMembers call.
  private final Provider<ArticleDetailPresenter> articleDetailPresenterProvider;

  public ArticleActivity_MembersInjector(
      Provider<ArticlePraisePresenter> articlePraisePresenterProvider,
      Provider<ArticleDetailPresenter> articleDetailPresenterProvider) {
    this.articlePraisePresenterProvider = articlePraisePresenterProvider;
    this.articleDetailPresenterProvider = articleDetailPresenterProvider;
  }

  public static MembersInjector<ArticleActivity> create(
      Provider<ArticlePraisePresenter> articlePraisePresenterProvider,
      Provider<ArticleDetailPresenter> articleDetailPresenterProvider) {
    return new ArticleActivity_MembersInjector(articlePraisePresenterProvider, articleDetailPresenterProvider);
  }

  @Override
  public void injectMembers(ArticleActivity instance) {
    // Nothing is cached here, so injecting twice calls each provider twice. Whether the presenters
    // are shared then depends on the providers.
    injectArticlePraisePresenter(instance, articlePraisePresenterProvider.get());
    injectArticleDetailPresenter(instance, articleDetailPresenterProvider.get());
  }

  @InjectedFieldSignature("com.veltevik.culture.mvp.ui.activity.home.ArticleActivity.articlePraisePresenter")
  public static void injectArticlePraisePresenter(ArticleActivity instance,
      ArticlePraisePresenter articlePraisePresenter) {
    // Direct assignment, so the field cannot be private.
    instance.articlePraisePresenter = articlePraisePresenter;
  }

  @InjectedFieldSignature("com.veltevik.culture.mvp.ui.activity.home.ArticleActivity.articleDetailPresenter")
  public static void injectArticleDetailPresenter(ArticleActivity instance,
      ArticleDetailPresenter articleDetailPresenter) {
    instance.articleDetailPresenter = articleDetailPresenter;
  }
}
