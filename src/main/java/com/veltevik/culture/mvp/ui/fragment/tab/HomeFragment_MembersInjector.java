/*
 * Fills seven presenter fields of a HomeFragment from Provider objects handed in at construction.
 * The constructor or the static create method only stores the providers, and nothing is resolved
 * then. Each injectMembers call asks every provider once, in a fixed order, and passes each result
 * to a static setter that writes one fragment field directly. Because the setters assign the
 * fields without reflection, those HomeFragment fields must be reachable from this package. The
 * setters are public and static, so a caller can also set one field on its own without an injector
 * instance.
 */
package com.veltevik.culture.mvp.ui.fragment.tab;

import com.veltevik.culture.mvp.presenter.ArticlePresenter;
import com.veltevik.culture.mvp.presenter.BannerPresenter;
import com.veltevik.culture.mvp.presenter.IntegralPresenter;
import com.veltevik.culture.mvp.presenter.MenuPresenter;
import com.veltevik.culture.mvp.presenter.MerchantRecomPresenter;
import com.veltevik.culture.mvp.presenter.MessagePresenter;
import com.veltevik.culture.mvp.presenter.PayPasswordPresenter;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  // Each provider feeds exactly one HomeFragment field. This one feeds recomPresenter, and
  // presenterProvider below feeds the field called presenter with a PayPasswordPresenter.
  private final Provider<MerchantRecomPresenter> recomPresenterProvider;

  private final Provider<PayPasswordPresenter> presenterProvider;

  private final Provider<MessagePresenter> messagePresenterProvider;

  private final Provider<BannerPresenter> bannerPresenterProvider;

  private final Provider<ArticlePresenter> articlePresenterProvider;

  private final Provider<IntegralPresenter> integralPresenterProvider;

  private final Provider<MenuPresenter> menuPresenterProvider;

  // Only stores the seven providers. No get() runs here, so bindings that fail surface only when
  // injectMembers is called.
  public HomeFragment_MembersInjector(Provider<MerchantRecomPresenter> recomPresenterProvider,
      Provider<PayPasswordPresenter> presenterProvider,
      Provider<MessagePresenter> messagePresenterProvider,
      Provider<BannerPresenter> bannerPresenterProvider,
      Provider<ArticlePresenter> articlePresenterProvider,
      Provider<IntegralPresenter> integralPresenterProvider,
      Provider<MenuPresenter> menuPresenterProvider) {
    this.recomPresenterProvider = recomPresenterProvider;
    this.presenterProvider = presenterProvider;
    this.messagePresenterProvider = messagePresenterProvider;
    this.bannerPresenterProvider = bannerPresenterProvider;
    this.articlePresenterProvider = articlePresenterProvider;
    this.integralPresenterProvider = integralPresenterProvider;
    this.menuPresenterProvider = menuPresenterProvider;
  }

  // Every parameter has a distinct Provider type, so passing arguments in the wrong order fails to
  // compile instead of crossing fields.
  public static MembersInjector<HomeFragment> create(
      Provider<MerchantRecomPresenter> recomPresenterProvider,
      Provider<PayPasswordPresenter> presenterProvider,
      Provider<MessagePresenter> messagePresenterProvider,
      Provider<BannerPresenter> bannerPresenterProvider,
      Provider<ArticlePresenter> articlePresenterProvider,
      Provider<IntegralPresenter> integralPresenterProvider,
      Provider<MenuPresenter> menuPresenterProvider) {
    return new HomeFragment_MembersInjector(recomPresenterProvider, presenterProvider, messagePresenterProvider, bannerPresenterProvider, articlePresenterProvider, integralPresenterProvider, menuPresenterProvider);
  }

  // Calls get() once per provider on every call, so injecting the same fragment twice overwrites
  // all seven fields with whatever the providers return at that moment. If a provider throws
  // partway, the fields before it are already set and the ones after it keep their old values.
  @Override
  public void injectMembers(HomeFragment instance) {
    injectRecomPresenter(instance, recomPresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectMessagePresenter(instance, messagePresenterProvider.get());
    injectBannerPresenter(instance, bannerPresenterProvider.get());
    injectArticlePresenter(instance, articlePresenterProvider.get());
    injectIntegralPresenter(instance, integralPresenterProvider.get());
    injectMenuPresenter(instance, menuPresenterProvider.get());
  }

  // The annotation names the target field. The value is assigned as given, including null, with no
  // check.
  @InjectedFieldSignature("com.veltevik.culture.mvp.ui.fragment.tab.HomeFragment.recomPresenter")
  public static void injectRecomPresenter(HomeFragment instance,
      MerchantRecomPresenter recomPresenter) {
    instance.recomPresenter = recomPresenter;
  }

  // The field named presenter receives the PayPasswordPresenter, not any of the other presenter
  // types.
  @InjectedFieldSignature("com.veltevik.culture.mvp.ui.fragment.tab.HomeFragment.presenter")
  public static void injectPresenter(HomeFragment instance, PayPasswordPresenter presenter) {
    instance.presenter = presenter;
  }

  @InjectedFieldSignature("com.veltevik.culture.mvp.ui.fragment.tab.HomeFragment.messagePresenter")
  public static void injectMessagePresenter(HomeFragment instance,
      MessagePresenter messagePresenter) {
    instance.messagePresenter = messagePresenter;
  }

  @InjectedFieldSignature("com.veltevik.culture.mvp.ui.fragment.tab.HomeFragment.bannerPresenter")
  public static void injectBannerPresenter(HomeFragment instance,
      BannerPresenter bannerPresenter) {
    instance.bannerPresenter = bannerPresenter;
  }

  @InjectedFieldSignature("com.veltevik.culture.mvp.ui.fragment.tab.HomeFragment.articlePresenter")
  public static void injectArticlePresenter(HomeFragment instance,
      ArticlePresenter articlePresenter) {
    instance.articlePresenter = articlePresenter;
  }

  @InjectedFieldSignature("com.veltevik.culture.mvp.ui.fragment.tab.HomeFragment.integralPresenter")
  public static void injectIntegralPresenter(HomeFragment instance,
      IntegralPresenter integralPresenter) {
    instance.integralPresenter = integralPresenter;
  }

  // This is the last field set by injectMembers, so it reflects the final provider call.
  @InjectedFieldSignature("com.veltevik.culture.mvp.ui.fragment.tab.HomeFragment.menuPresenter")
  public static void injectMenuPresenter(HomeFragment instance, MenuPresenter menuPresenter) {
    instance.menuPresenter = menuPresenter;
  }
}
