/*
 * Turns a FragmentModule and an ApplicationComponent into presenters for the home, my and bill
 * fragments. An inject call runs one helper that sets each presenter field in turn. Every
 * presenter comes from its own private method, which wraps a newly made interactor around the
 * ApiService taken from the ApplicationComponent. The activity and its context are the only values
 * this component keeps, and only after the first getter call. Builder.build() must see both inputs
 * set, so no component exists without them.
 */
package com.veltevik.culture.di.component;

import android.app.Activity;
import android.content.Context;

import com.veltevik.culture.di.module.FragmentModule;
import com.veltevik.culture.mvp.interactor.AdvInteractor;
import com.veltevik.culture.mvp.interactor.ArticleInteractor;
import com.veltevik.culture.mvp.interactor.BillListInteractor;
import com.veltevik.culture.mvp.interactor.HomeInteractor;
import com.veltevik.culture.mvp.interactor.IntegralInteractor;
import com.veltevik.culture.mvp.interactor.MerchantInteractor;
import com.veltevik.culture.mvp.interactor.MessageInteractor;
import com.veltevik.culture.mvp.interactor.PayPasswordInteractor;
import com.veltevik.culture.mvp.interactor.UserInfoInteractor;
import com.veltevik.culture.mvp.presenter.ArticlePresenter;
import com.veltevik.culture.mvp.presenter.BannerPresenter;
import com.veltevik.culture.mvp.presenter.BillListPresenter;
import com.veltevik.culture.mvp.presenter.IntegralPresenter;
import com.veltevik.culture.mvp.presenter.MenuPresenter;
import com.veltevik.culture.mvp.presenter.MerchantRecomPresenter;
import com.veltevik.culture.mvp.presenter.MessagePresenter;
import com.veltevik.culture.mvp.presenter.PayPasswordPresenter;
import com.veltevik.culture.mvp.presenter.UserInfoPresenter;
import com.veltevik.culture.mvp.ui.fragment.BillFragment;
import com.veltevik.culture.mvp.ui.fragment.BillFragment_MembersInjector;
import com.veltevik.culture.mvp.ui.fragment.tab.HomeFragment;
import com.veltevik.culture.mvp.ui.fragment.tab.HomeFragment_MembersInjector;
import com.veltevik.culture.mvp.ui.fragment.tab.MyFragment;
import com.veltevik.culture.mvp.ui.fragment.tab.MyFragment_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Per-fragment object graph behind FragmentComponent. The activity and its context are held once
 * per instance; every presenter and interactor is built fresh on each request. Network access
 * comes from the ApplicationComponent passed to the builder.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerFragmentComponent implements FragmentComponent {
  // Used by the presenter methods and getApplicationContext, which ask it again on every call
  // instead of keeping the result here.
  private final ApplicationComponent applicationComponent;

  private Provider<Context> provideActivityContextProvider;

  private Provider<Activity> provideActivityProvider;

  // Private: instances come only from Builder.build(), which has already checked that both
  // arguments are non-null.
  private DaggerFragmentComponent(FragmentModule fragmentModuleParam,
      ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;
    initialize(fragmentModuleParam, applicationComponentParam);
  }

  public static Builder builder() {
    return new Builder();
  }

  private MerchantRecomPresenter merchantRecomPresenter() {
    // Every presenter method below follows the same pattern: a new interactor wraps the
    // ApiService, and a new presenter wraps that interactor. A null ApiService from the
    // application component fails here with a NullPointerException, before any request is made.
    return new MerchantRecomPresenter(new MerchantInteractor(Preconditions.checkNotNullFromComponent(applicationComponent.getApiService())));
  }

  private PayPasswordPresenter payPasswordPresenter() {
    return new PayPasswordPresenter(new PayPasswordInteractor(Preconditions.checkNotNullFromComponent(applicationComponent.getApiService())));
  }

  private MessagePresenter messagePresenter() {
    return new MessagePresenter(new MessageInteractor(Preconditions.checkNotNullFromComponent(applicationComponent.getApiService())));
  }

  private BannerPresenter bannerPresenter() {
    return new BannerPresenter(new AdvInteractor(Preconditions.checkNotNullFromComponent(applicationComponent.getApiService())));
  }

  private ArticlePresenter articlePresenter() {
    return new ArticlePresenter(new ArticleInteractor(Preconditions.checkNotNullFromComponent(applicationComponent.getApiService())));
  }

  private IntegralPresenter integralPresenter() {
    // Called from both injectHomeFragment and injectMyFragment. Each call still returns a separate
    // IntegralPresenter, so the two fragments share neither state nor subscriptions.
    return new IntegralPresenter(new IntegralInteractor(Preconditions.checkNotNullFromComponent(applicationComponent.getApiService())));
  }

  private MenuPresenter menuPresenter() {
    return new MenuPresenter(new HomeInteractor(Preconditions.checkNotNullFromComponent(applicationComponent.getApiService())));
  }

  private UserInfoPresenter userInfoPresenter() {
    return new UserInfoPresenter(new UserInfoInteractor(Preconditions.checkNotNullFromComponent(applicationComponent.getApiService())));
  }

  private BillListPresenter billListPresenter() {
    return new BillListPresenter(new BillListInteractor(Preconditions.checkNotNullFromComponent(applicationComponent.getApiService())));
  }

  @SuppressWarnings("unchecked")
  private void initialize(final FragmentModule fragmentModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // Neither module method runs here. Each runs on the first call of its getter, and its result
    // is then returned on every later call of this same component.
    this.provideActivityContextProvider = DoubleCheck.provider(() -> Preconditions.checkNotNullFromProvides(fragmentModuleParam.provideActivityContext()));
    this.provideActivityProvider = DoubleCheck.provider(() -> Preconditions.checkNotNullFromProvides(fragmentModuleParam.provideActivity()));
  }

  @Override
  public Context getActivityContext() {
    return provideActivityContextProvider.get();
  }

  @Override
  public Context getApplicationContext() {
    // Not kept in this component: every call goes to applicationComponent.getApplication(), which
    // keeps its own single Context.
    return Preconditions.checkNotNullFromComponent(applicationComponent.getApplication());
  }

  @Override
  public Activity getActivity() {
    return provideActivityProvider.get();
  }

  @Override
  public void inject(HomeFragment homeFragment) {
    // The overload is chosen by the argument's static type, so a subclass passed as HomeFragment
    // gets only HomeFragment's fields set.
    injectHomeFragment(homeFragment);
  }

  @Override
  public void inject(MyFragment mMyFragment) {
    injectMyFragment(mMyFragment);
  }

  @Override
  public void inject(BillFragment billFragment) {
    injectBillFragment(billFragment);
  }

  private HomeFragment injectHomeFragment(HomeFragment instance) {
    // Seven separate presenters, each with its own interactor, are set one after another. The
    // PayPasswordPresenter goes into the field set by injectPresenter.
    HomeFragment_MembersInjector.injectRecomPresenter(instance, merchantRecomPresenter());
    HomeFragment_MembersInjector.injectPresenter(instance, payPasswordPresenter());
    HomeFragment_MembersInjector.injectMessagePresenter(instance, messagePresenter());
    HomeFragment_MembersInjector.injectBannerPresenter(instance, bannerPresenter());
    HomeFragment_MembersInjector.injectArticlePresenter(instance, articlePresenter());
    HomeFragment_MembersInjector.injectIntegralPresenter(instance, integralPresenter());
    HomeFragment_MembersInjector.injectMenuPresenter(instance, menuPresenter());
    return instance;
  }

  private MyFragment injectMyFragment(MyFragment instance) {
    MyFragment_MembersInjector.injectUserInfoPresenter(instance, userInfoPresenter());
    // The IntegralPresenter goes into the field that injectPresenter sets, not into a field named
    // after it.
    MyFragment_MembersInjector.injectPresenter(instance, integralPresenter());
    return instance;
  }

  private BillFragment injectBillFragment(BillFragment instance) {
    BillFragment_MembersInjector.injectPresenter(instance, billListPresenter());
    return instance;
  }

  public static final class Builder {
    private FragmentModule fragmentModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder fragmentModule(FragmentModule fragmentModule) {
      // A null module is refused here with a NullPointerException rather than later at build().
      this.fragmentModule = Preconditions.checkNotNull(fragmentModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public FragmentComponent build() {
      Preconditions.checkBuilderRequirement(fragmentModule, FragmentModule.class);
      // Both inputs are checked before construction. A missing one throws IllegalStateException
      // naming the absent type.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerFragmentComponent(fragmentModule, applicationComponent);
    }
  }
}
