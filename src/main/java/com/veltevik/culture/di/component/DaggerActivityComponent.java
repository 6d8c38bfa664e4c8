/*
 * Supplies presenters to the app's activity screens and writes them into each screen's fields
 * through per-activity member injectors. A Builder collects an ActivityModule and an
 * ApplicationComponent; the constructor keeps the application component and wraps the module's
 * activity and context factories in memoizing providers. Each public inject(...) call routes to a
 * private injectX helper, which calls presenter factory methods in turn; every such method builds
 * a new interactor from the application component's API service, so only the activity and context
 * providers cache anything. A component must come from build() before use, and no presenter it
 * hands out is reused by another inject call.
 */
package com.veltevik.culture.di.component;

import android.app.Activity;
import android.content.Context;

import com.veltevik.culture.di.module.ActivityModule;
import com.veltevik.culture.di.module.ActivityModule_ProvideActivityContextFactory;
import com.veltevik.culture.di.module.ActivityModule_ProvideActivityFactory;
import com.veltevik.culture.mvp.interactor.ActiveInteractor;
import com.veltevik.culture.mvp.interactor.AdvInteractor;
import com.veltevik.culture.mvp.interactor.ArticleInteractor;
import com.veltevik.culture.mvp.interactor.BalanceInteractor;
import com.veltevik.culture.mvp.interactor.BookInteractor;
import com.veltevik.culture.mvp.interactor.ChargeInteractor;
import com.veltevik.culture.mvp.interactor.CinemaInteractor;
import com.veltevik.culture.mvp.interactor.HomeInteractor;
import com.veltevik.culture.mvp.interactor.IdentityAuthInteractor;
import com.veltevik.culture.mvp.interactor.IntegralInteractor;
import com.veltevik.culture.mvp.interactor.IntegralRecordInteractor;
import com.veltevik.culture.mvp.interactor.InviteInteractor;
import com.veltevik.culture.mvp.interactor.LoginInteractor;
import com.veltevik.culture.mvp.interactor.MerchantDetailInteractor;
import com.veltevik.culture.mvp.interactor.MerchantIntegralInteractor;
import com.veltevik.culture.mvp.interactor.MerchantInteractor;
import com.veltevik.culture.mvp.interactor.MessageInteractor;
import com.veltevik.culture.mvp.interactor.OrderInteractor;
import com.veltevik.culture.mvp.interactor.PayPasswordInteractor;
import com.veltevik.culture.mvp.interactor.PayStatusInteractor;
import com.veltevik.culture.mvp.interactor.RegisterInteractor;
import com.veltevik.culture.mvp.interactor.SearchInteractor;
import com.veltevik.culture.mvp.interactor.SeatInteractor;
import com.veltevik.culture.mvp.interactor.SendVerifyCodeInteractor;
import com.veltevik.culture.mvp.interactor.ShareInteractor;
import com.veltevik.culture.mvp.interactor.UpdateLoginPwdInteractor;
import com.veltevik.culture.mvp.interactor.UpdateUserInteractor;
import com.veltevik.culture.mvp.interactor.UserInfoInteractor;
import com.veltevik.culture.mvp.interactor.ValidatePayPwdInteractor;
import com.veltevik.culture.mvp.interactor.VersionInteractor;
import com.veltevik.culture.mvp.presenter.ActiveApplyPresenter;
import com.veltevik.culture.mvp.presenter.ActivePresenter;
import com.veltevik.culture.mvp.presenter.AdvPresenter;
import com.veltevik.culture.mvp.presenter.ArticleDetailPresenter;
import com.veltevik.culture.mvp.presenter.ArticlePraisePresenter;
import com.veltevik.culture.mvp.presenter.ArticlePresenter;
import com.veltevik.culture.mvp.presenter.BalancePresenter;
import com.veltevik.culture.mvp.presenter.BannerPresenter;
import com.veltevik.culture.mvp.presenter.BookApplyPresenter;
import com.veltevik.culture.mvp.presenter.BookSearchPresenter;
import com.veltevik.culture.mvp.presenter.BookSubscribeDetailPresenter;
import com.veltevik.culture.mvp.presenter.BookSubsrcibePresenter;
import com.veltevik.culture.mvp.presenter.CancleOrderPresenter;
import com.veltevik.culture.mvp.presenter.ChargePresenter;
import com.veltevik.culture.mvp.presenter.CinemaInfoPresenter;
import com.veltevik.culture.mvp.presenter.CinemaPlayerPresenter;
import com.veltevik.culture.mvp.presenter.CinemaPresenter;
import com.veltevik.culture.mvp.presenter.CinemaSessionPresenter;
import com.veltevik.culture.mvp.presenter.HomeAdPresenter;
import com.veltevik.culture.mvp.presenter.HomePresenter;
import com.veltevik.culture.mvp.presenter.IdentifyAuthPresenter;
import com.veltevik.culture.mvp.presenter.IndexPicPresenter;
import com.veltevik.culture.mvp.presenter.IntegralPresenter;
import com.veltevik.culture.mvp.presenter.IntegralRecordPresenter;
import com.veltevik.culture.mvp.presenter.InvitePresenter;
import com.veltevik.culture.mvp.presenter.LoginPresenter;
import com.veltevik.culture.mvp.presenter.MerchantDetail2Presenter;
import com.veltevik.culture.mvp.presenter.MerchantDetailPresenter;
import com.veltevik.culture.mvp.presenter.MerchantIntegralPresenter;
import com.veltevik.culture.mvp.presenter.MerchantPresenter;
import com.veltevik.culture.mvp.presenter.MessagePresenter;
import com.veltevik.culture.mvp.presenter.MoviePresenter;
import com.veltevik.culture.mvp.presenter.OrderDetailPresenter;
import com.veltevik.culture.mvp.presenter.OrderPresenter;
import com.veltevik.culture.mvp.presenter.PayPasswordPresenter;
import com.veltevik.culture.mvp.presenter.PayStatusPresenter;
import com.veltevik.culture.mvp.presenter.PraisePresenter;
import com.veltevik.culture.mvp.presenter.RegisterNewPresenter;
import com.veltevik.culture.mvp.presenter.RegisterPresenter;
import com.veltevik.culture.mvp.presenter.SearchPresenter;
import com.veltevik.culture.mvp.presenter.SeatLockPresenter;
import com.veltevik.culture.mvp.presenter.SeatPresenter;
import com.veltevik.culture.mvp.presenter.SendVerifyCodePresenter;
import com.veltevik.culture.mvp.presenter.SharePresenter;
import com.veltevik.culture.mvp.presenter.SignPresenter;
import com.veltevik.culture.mvp.presenter.SubmitOrderPresenter;
import com.veltevik.culture.mvp.presenter.UpdateLoginPwdPresenter;
import com.veltevik.culture.mvp.presenter.UpdateUserInfoPresenter;
import com.veltevik.culture.mvp.presenter.UserInfoPresenter;
import com.veltevik.culture.mvp.presenter.ValidatePayPwdPresenter;
import com.veltevik.culture.mvp.presenter.VersionPresenter;
import com.veltevik.culture.mvp.ui.activity.AbutUsActivity;
import com.veltevik.culture.mvp.ui.activity.AbutUsActivity_MembersInjector;
import com.veltevik.culture.mvp.ui.activity.AndroidWebViewActivity;
import com.veltevik.culture.mvp.ui.activity.AndroidWebViewActivity_MembersInjector;
import com.veltevik.culture.mvp.ui.activity.IndexActivity;
import com.veltevik.culture.mvp.ui.activity.IndexActivity_MembersInjector;
import com.veltevik.culture.mvp.ui.activity.MainActivity_;
import com.veltevik.culture.mvp.ui.activity.MainActivity__MembersInjector;
import com.veltevik.culture.mvp.ui.activity.MerchantDetailActivity;
import com.veltevik.culture.mvp.ui.activity.MerchantDetailActivity_MembersInjector;
import com.veltevik.culture.mvp.ui.activity.PraiseActivity;
import com.veltevik.culture.mvp.ui.activity.PraiseActivity_MembersInjector;
import com.veltevik.culture.mvp.ui.activity.SplashActivity;
import com.veltevik.culture.mvp.ui.activity.SplashActivity_MembersInjector;
import com.veltevik.culture.mvp.ui.activity.active.ActiveActivity;
import com.veltevik.culture.mvp.ui.activity.active.ActiveActivity_MembersInjector;
import com.veltevik.culture.mvp.ui.activity.active.ActiveApplyActivity;
import com.veltevik.culture.mvp.ui.activity.active.ActiveApplyActivity_MembersInjector;
import com.veltevik.culture.mvp.ui.activity.active.ActiveDetailActivity;
import com.veltevik.culture.mvp.ui.activity.active.ActiveDetailActivity_MembersInjector;
import com.veltevik.culture.mvp.ui.activity.active.ActiveResultActivity;
import com.veltevik.culture.mvp.ui.activity.charge.ChargeNewTwoActivity;
import com.veltevik.culture.mvp.ui.activity.charge.ChargeNewTwoActivity_MembersInjector;
import com.veltevik.culture.mvp.ui.activity.charge.WalletAcitivity;
import com.veltevik.culture.mvp.ui.activity.charge.WalletAcitivity_MembersInjector;
import com.veltevik.culture.mvp.ui.activity.home.ArticleActivity;
import com.veltevik.culture.mvp.ui.activity.home.ArticleActivity_MembersInjector;
import com.veltevik.culture.mvp.ui.activity.home.BigImagePagerActivity;
import com.veltevik.culture.mvp.ui.activity.home.BookReserveActivity;
import com.veltevik.culture.mvp.ui.activity.home.BookReserveActivity_MembersInjector;
import com.veltevik.culture.mvp.ui.activity.home.CinemaRankActivity;
import com.veltevik.culture.mvp.ui.activity.home.CinemaRankActivity_MembersInjector;
import com.veltevik.culture.mvp.ui.activity.home.MapActivity;
import com.veltevik.culture.mvp.ui.activity.home.MovieDetailActivity;
import com.veltevik.culture.mvp.ui.activity.home.MovieDetailActivity_MembersInjector;
import com.veltevik.culture.mvp.ui.activity.home.MovieListActivity;
import com.veltevik.culture.mvp.ui.activity.home.MovieListActivity_MembersInjector;
import com.veltevik.culture.mvp.ui.activity.home.SearchActivity;
import com.veltevik.culture.mvp.ui.activity.home.SearchActivity_MembersInjector;
import com.veltevik.culture.mvp.ui.activity.home.SearchBookActivity;
import com.veltevik.culture.mvp.ui.activity.home.SearchBookActivity_MembersInjector;
import com.veltevik.culture.mvp.ui.activity.home.SeatTableActivity;
import com.veltevik.culture.mvp.ui.activity.home.SeatTableActivity_MembersInjector;
import com.veltevik.culture.mvp.ui.activity.home.UsualDetailActivity;
import com.veltevik.culture.mvp.ui.activity.home.UsualDetailActivity_MembersInjector;
import com.veltevik.culture.mvp.ui.activity.home.UsualListActivity;
import com.veltevik.culture.mvp.ui.activity.home.UsualListActivity_MembersInjector;
import com.veltevik.culture.mvp.ui.activity.integral.IntegralActivity;
import com.veltevik.culture.mvp.ui.activity.integral.IntegralActivity_MembersInjector;
import com.veltevik.culture.mvp.ui.activity.integral.IntegralRecordActivity;
import com.veltevik.culture.mvp.ui.activity.integral.IntegralRecordActivity_MembersInjector;
import com.veltevik.culture.mvp.ui.activity.order.CommonSureOrderActivity;
import com.veltevik.culture.mvp.ui.activity.order.CommonSureOrderActivity_MembersInjector;
import com.veltevik.culture.mvp.ui.activity.order.OrderActivity;
import com.veltevik.culture.mvp.ui.activity.order.OrderActivity_MembersInjector;
import com.veltevik.culture.mvp.ui.activity.order.RefundOrderActivity;
import com.veltevik.culture.mvp.ui.activity.order.RefundOrderActivity_MembersInjector;
import com.veltevik.culture.mvp.ui.activity.order.SucessOrderActivity;
import com.veltevik.culture.mvp.ui.activity.order.SucessOrderActivity_MembersInjector;
import com.veltevik.culture.mvp.ui.activity.order.SureOrderActivity;
import com.veltevik.culture.mvp.ui.activity.order.SureOrderActivity_MembersInjector;
import com.veltevik.culture.mvp.ui.activity.scan.CreateCodeAcitivity;
import com.veltevik.culture.mvp.ui.activity.scan.CreateCodeAcitivity_MembersInjector;
import com.veltevik.culture.mvp.ui.activity.scan.ReserveActivity;
import com.veltevik.culture.mvp.ui.activity.scan.ReserveActivity_MembersInjector;
import com.veltevik.culture.mvp.ui.activity.scan.ReserveDetailActivity;
import com.veltevik.culture.mvp.ui.activity.scan.ReserveDetailActivity_MembersInjector;
import com.veltevik.culture.mvp.ui.activity.setting.FindLoginPwd2Activity;
import com.veltevik.culture.mvp.ui.activity.setting.FindLoginPwd2Activity_MembersInjector;
import com.veltevik.culture.mvp.ui.activity.setting.ModifyLoginPwdActivity;
import com.veltevik.culture.mvp.ui.activity.setting.ModifyLoginPwdActivity_MembersInjector;
import com.veltevik.culture.mvp.ui.activity.setting.ModifyPayPwdActivity;
import com.veltevik.culture.mvp.ui.activity.setting.ModifyPayPwdActivity_MembersInjector;
import com.veltevik.culture.mvp.ui.activity.setting.ResetPayPwdActivity;
import com.veltevik.culture.mvp.ui.activity.setting.ResetPayPwdActivity_MembersInjector;
import com.veltevik.culture.mvp.ui.activity.setting.SafeCenterActivity;
import com.veltevik.culture.mvp.ui.activity.setting.SafeCenterActivity_MembersInjector;
import com.veltevik.culture.mvp.ui.activity.setting.SetPayPwdActivity;
import com.veltevik.culture.mvp.ui.activity.setting.SetPayPwdActivity_MembersInjector;
import com.veltevik.culture.mvp.ui.activity.setting.ValidatePayPwdActivity;
import com.veltevik.culture.mvp.ui.activity.setting.ValidatePayPwdActivity_MembersInjector;
import com.veltevik.culture.mvp.ui.activity.setting.ValidateVerifyCodeActivity;
import com.veltevik.culture.mvp.ui.activity.setting.ValidateVerifyCodeActivity_MembersInjector;
import com.veltevik.culture.mvp.ui.activity.user.HotMsgCenterActivity;
import com.veltevik.culture.mvp.ui.activity.user.HotMsgCenterActivity_MembersInjector;
import com.veltevik.culture.mvp.ui.activity.user.IdentityAuthActivity;
import com.veltevik.culture.mvp.ui.activity.user.IdentityAuthActivity_MembersInjector;
import com.veltevik.culture.mvp.ui.activity.user.InviteShareScoreActivity;
import com.veltevik.culture.mvp.ui.activity.user.InviteShareScoreActivity_MembersInjector;
import com.veltevik.culture.mvp.ui.activity.user.LoginActivity;
import com.veltevik.culture.mvp.ui.activity.user.LoginActivity_MembersInjector;
import com.veltevik.culture.mvp.ui.activity.user.MessageCenterActivity;
import com.veltevik.culture.mvp.ui.activity.user.MessageCenterActivity_MembersInjector;
import com.veltevik.culture.mvp.ui.activity.user.ModifyNickNameActivity;
import com.veltevik.culture.mvp.ui.activity.user.ModifyNickNameActivity_MembersInjector;
import com.veltevik.culture.mvp.ui.activity.user.MyBillPagerActivity;
import com.veltevik.culture.mvp.ui.activity.user.RegisterActivity;
import com.veltevik.culture.mvp.ui.activity.user.RegisterActivity_MembersInjector;
import com.veltevik.culture.mvp.ui.activity.user.UserActivity;
import com.veltevik.culture.mvp.ui.activity.user.UserActivity_MembersInjector;
import com.veltevik.culture.mvp.ui.activity.user.UserInfoActivity;
import com.veltevik.culture.mvp.ui.activity.user.UserInfoActivity_MembersInjector;
import com.veltevik.culture.mvp.ui.activity.user.register.RegisterStep1Activity;
import com.veltevik.culture.mvp.ui.activity.user.register.RegisterStep1Activity_MembersInjector;
import com.veltevik.culture.mvp.ui.activity.user.register.RegisterStep2Activity;
import com.veltevik.culture.mvp.ui.activity.user.register.RegisterStep2Activity_MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Final ActivityComponent with a private constructor, so builder() is the only way to get one. It
 * holds one ApplicationComponent, used for API service and application lookups, plus two providers
 * whose cached values belong to this instance alone. Two components built from the same module
 * still keep separate caches.
 */
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerActivityComponent implements ActivityComponent {
  // Source of the API service passed to every interactor and of the application returned by
  // getApplicationContext. Each lookup goes through this reference again on every call; nothing
  // read from it is kept in a field here.
  private final ApplicationComponent applicationComponent;

  // Wraps the module's activity-context factory in DoubleCheck. The first get() asks the module,
  // and every later call on this component returns that same Context. It is assigned in
  // initialize, so it is null only while the constructor runs.
  private Provider<Context> provideActivityContextProvider;

  // Memoizes the Activity the same way the context provider memoizes the Context. Both draw on the
  // single ActivityModule given to the builder.
  private Provider<Activity> provideActivityProvider;

  // Reached only from Builder.build(), which has already rejected a missing module or application
  // component, so neither parameter can be null here.
  private DaggerActivityComponent(ActivityModule activityModuleParam,
      ApplicationComponent applicationComponentParam) {
    // Stored before initialize runs. initialize itself does not read this field, but every
    // presenter factory and getApplicationContext do, so it must be set before any of them can be
    // called.
    this.applicationComponent = applicationComponentParam;
    // Creates the two providers. Without this call, getActivity and getActivityContext would
    // dereference null fields and throw NullPointerException.
    initialize(activityModuleParam, applicationComponentParam);
  }

  // Callers chain activityModule(...) and applicationComponent(...) and then call build(). Leaving
  // out either setter makes build() throw instead of returning a half-wired component.
  public static Builder builder() {
    return new Builder();
  }

  // Builds a new LoginInteractor on every call. checkNotNullFromComponent throws
  // NullPointerException if the application component's getApiService returns null, so a missing
  // API service shows up at injection time rather than at the first request.
  private LoginInteractor loginInteractor() {
    return new LoginInteractor(Preconditions.checkNotNullFromComponent(applicationComponent.getApiService()));
  }

  // Serves LoginActivity and SafeCenterActivity. Neither this method nor loginInteractor caches,
  // so each of those injections gets its own presenter with its own interactor.
  private LoginPresenter loginPresenter() {
    return new LoginPresenter(loginInteractor());
  }

  // Shared by four activities through sendVerifyCodePresenter: RegisterActivity,
  // ValidateVerifyCodeActivity, RegisterStep1Activity and RegisterStep2Activity. Each injection
  // causes a separate getApiService lookup.
  private SendVerifyCodeInteractor sendVerifyCodeInteractor() {
    return new SendVerifyCodeInteractor(Preconditions.checkNotNullFromComponent(applicationComponent.getApiService()));
  }

  // Wraps a fresh interactor per call. Two screens showing verification codes never share
  // presenter state through this component.
  private SendVerifyCodePresenter sendVerifyCodePresenter() {
    return new SendVerifyCodePresenter(sendVerifyCodeInteractor());
  }

  // Backs both RegisterPresenter, used by RegisterActivity, and RegisterNewPresenter, used by the
  // two register-step activities. Each factory calls this method separately, so the two presenter
  // kinds never share one interactor.
  private RegisterInteractor registerInteractor() {
    return new RegisterInteractor(Preconditions.checkNotNullFromComponent(applicationComponent.getApiService()));
  }

  // Used only by RegisterActivity. The step activities get RegisterNewPresenter from the same
  // interactor type instead.
  private RegisterPresenter registerPresenter() {
    return new RegisterPresenter(registerInteractor());
  }

  // Backs UserInfoPresenter, which is injected into both SplashActivity and UserActivity.
  private UserInfoInteractor userInfoInteractor() {
    return new UserInfoInteractor(Preconditions.checkNotNullFromComponent(applicationComponent.getApiService()));
  }

  // Each call returns a new presenter. SplashActivity and UserActivity therefore hold different
  // UserInfoPresenter objects even when both are alive.
  private UserInfoPresenter userInfoPresenter() {
    return new UserInfoPresenter(userInfoInteractor());
  }

  // Backs VersionPresenter for SplashActivity and AbutUsActivity.
  private VersionInteractor versionInteractor() {
    return new VersionInteractor(Preconditions.checkNotNullFromComponent(applicationComponent.getApiService()));
  }

  private VersionPresenter versionPresenter() {
    return new VersionPresenter(versionInteractor());
  }

  // One interactor type feeds four presenter factories: AdvPresenter, BannerPresenter,
  // HomeAdPresenter and IndexPicPresenter. Each of those calls this method itself, so every
  // presenter gets its own AdvInteractor.
  private AdvInteractor advInteractor() {
    return new AdvInteractor(Preconditions.checkNotNullFromComponent(applicationComponent.getApiService()));
  }

  // Injected into SplashActivity alongside the user-info and version presenters.
  private AdvPresenter advPresenter() {
    return new AdvPresenter(advInteractor());
  }

  // Backs UpdateUserInfoPresenter, which goes to UserInfoActivity and, through a member injector
  // named injectPresenter, to ModifyNickNameActivity.
  private UpdateUserInteractor updateUserInteractor() {
    return new UpdateUserInteractor(Preconditions.checkNotNullFromComponent(applicationComponent.getApiService()));
  }

  private UpdateUserInfoPresenter updateUserInfoPresenter() {
    return new UpdateUserInfoPresenter(updateUserInteractor());
  }

  private HomeInteractor homeInteractor() {
    return new HomeInteractor(Preconditions.checkNotNullFromComponent(applicationComponent.getApiService()));
  }

  private HomePresenter homePresenter() {
    return new HomePresenter(homeInteractor());
  }

  // Backs the most widely injected presenter. PayPasswordPresenter goes into six activities:
  // SafeCenter, SetPayPwd, ValidatePayPwd, ModifyPayPwd, ResetPayPwd and MainActivity_.
  private PayPasswordInteractor payPasswordInteractor() {
    return new PayPasswordInteractor(Preconditions.checkNotNullFromComponent(applicationComponent.getApiService()));
  }

  // A fresh instance per call. Moving between the pay-password screens never carries presenter
  // state through this component.
  private PayPasswordPresenter payPasswordPresenter() {
    return new PayPasswordPresenter(payPasswordInteractor());
  }

  // Backs MessagePresenter, which both MessageCenterActivity and HotMsgCenterActivity receive
  // through a member injector named injectMController.
  private MessageInteractor messageInteractor() {
    return new MessageInteractor(Preconditions.checkNotNullFromComponent(applicationComponent.getApiService()));
  }

  private MessagePresenter messagePresenter() {
    return new MessagePresenter(messageInteractor());
  }

  private BannerPresenter bannerPresenter() {
    return new BannerPresenter(advInteractor());
  }

  // Built on AdvInteractor like AdvPresenter. It is injected only into MainActivity_, next to a
  // PayPasswordPresenter.
  private HomeAdPresenter homeAdPresenter() {
    return new HomeAdPresenter(advInteractor());
  }

  // Backs UpdateLoginPwdPresenter for FindLoginPwd2Activity and ModifyLoginPwdActivity. Both
  // activities receive it through injectPwdPresenter.
  private UpdateLoginPwdInteractor updateLoginPwdInteractor() {
    return new UpdateLoginPwdInteractor(Preconditions.checkNotNullFromComponent(applicationComponent.getApiService()));
  }

  private UpdateLoginPwdPresenter updateLoginPwdPresenter() {
    return new UpdateLoginPwdPresenter(updateLoginPwdInteractor());
  }

  // Paired with MerchantDetailPresenter for MerchantDetailActivity. This is a different path from
  // MerchantDetail2Presenter, which is built on MerchantInteractor.
  private MerchantDetailInteractor merchantDetailInteractor() {
    return new MerchantDetailInteractor(Preconditions.checkNotNullFromComponent(applicationComponent.getApiService()));
  }

  private MerchantDetailPresenter merchantDetailPresenter() {
    return new MerchantDetailPresenter(merchantDetailInteractor());
  }

  // Backs ValidatePayPwdPresenter, used only by ValidatePayPwdActivity. That activity also
  // receives a PayPasswordPresenter, so one injection builds two interactors of different types.
  private ValidatePayPwdInteractor validatePayPwdInteractor() {
    return new ValidatePayPwdInteractor(Preconditions.checkNotNullFromComponent(applicationComponent.getApiService()));
  }

  private ValidatePayPwdPresenter validatePayPwdPresenter() {
    return new ValidatePayPwdPresenter(validatePayPwdInteractor());
  }

  // Backs ChargePresenter for ChargeNewTwoActivity, the only charge screen injected here.
  private ChargeInteractor chargeInteractor() {
    return new ChargeInteractor(Preconditions.checkNotNullFromComponent(applicationComponent.getApiService()));
  }

  private ChargePresenter chargePresenter() {
    return new ChargePresenter(chargeInteractor());
  }

  // Backs IntegralPresenter, which goes to IntegralActivity, CreateCodeAcitivity and
  // AndroidWebViewActivity. Each injection builds its own interactor.
  private IntegralInteractor integralInteractor() {
    return new IntegralInteractor(Preconditions.checkNotNullFromComponent(applicationComponent.getApiService()));
  }

  private IntegralPresenter integralPresenter() {
    return new IntegralPresenter(integralInteractor());
  }

  // The interactor type is IdentityAuthInteractor while the presenter built on it is
  // IdentifyAuthPresenter. IdentityAuthActivity receives that presenter.
  private IdentityAuthInteractor identityAuthInteractor() {
    return new IdentityAuthInteractor(Preconditions.checkNotNullFromComponent(applicationComponent.getApiService()));
  }

  private IdentifyAuthPresenter identifyAuthPresenter() {
    return new IdentifyAuthPresenter(identityAuthInteractor());
  }

  // Backs BalancePresenter for WalletAcitivity and CreateCodeAcitivity.
  private BalanceInteractor balanceInteractor() {
    return new BalanceInteractor(Preconditions.checkNotNullFromComponent(applicationComponent.getApiService()));
  }

  private BalancePresenter balancePresenter() {
    return new BalancePresenter(balanceInteractor());
  }

  // Backs IntegralRecordPresenter, which reaches IntegralRecordActivity through
  // injectRecordPresenter.
  private IntegralRecordInteractor integralRecordInteractor() {
    return new IntegralRecordInteractor(Preconditions.checkNotNullFromComponent(applicationComponent.getApiService()));
  }

  private IntegralRecordPresenter integralRecordPresenter() {
    return new IntegralRecordPresenter(integralRecordInteractor());
  }

  // Third presenter built on AdvInteractor. IndexActivity receives it through injectPicPresenter.
  private IndexPicPresenter indexPicPresenter() {
    return new IndexPicPresenter(advInteractor());
  }

  // Same interactor type as registerPresenter but a different presenter class.
  // RegisterStep1Activity and RegisterStep2Activity each receive one through a member injector
  // still named injectRegisterPresenter.
  private RegisterNewPresenter registerNewPresenter() {
    return new RegisterNewPresenter(registerInteractor());
  }

  // Backs SharePresenter, which goes only to AndroidWebViewActivity next to an IntegralPresenter.
  private ShareInteractor shareInteractor() {
    return new ShareInteractor(Preconditions.checkNotNullFromComponent(applicationComponent.getApiService()));
  }

  private SharePresenter sharePresenter() {
    return new SharePresenter(shareInteractor());
  }

  // OrderInteractor feeds five presenter factories: OrderPresenter, SubmitOrderPresenter,
  // CancleOrderPresenter, SignPresenter and OrderDetailPresenter. Each call creates a separate
  // interactor and performs a separate API-service lookup.
  private OrderInteractor orderInteractor() {
    return new OrderInteractor(Preconditions.checkNotNullFromComponent(applicationComponent.getApiService()));
  }

  // Used only by OrderActivity.
  private OrderPresenter orderPresenter() {
    return new OrderPresenter(orderInteractor());
  }

  // ArticleInteractor feeds four presenter factories: ArticlePresenter, PraisePresenter,
  // ArticlePraisePresenter and ArticleDetailPresenter.
  private ArticleInteractor articleInteractor() {
    return new ArticleInteractor(Preconditions.checkNotNullFromComponent(applicationComponent.getApiService()));
  }

  private ArticlePresenter articlePresenter() {
    return new ArticlePresenter(articleInteractor());
  }

  // PraiseActivity receives this together with articlePresenter, so that single injection creates
  // two ArticleInteractor instances.
  private PraisePresenter praisePresenter() {
    return new PraisePresenter(articleInteractor());
  }

  // Backs MerchantPresenter for UsualListActivity and MerchantDetail2Presenter for
  // UsualDetailActivity.
  private MerchantInteractor merchantInteractor() {
    return new MerchantInteractor(Preconditions.checkNotNullFromComponent(applicationComponent.getApiService()));
  }

  private MerchantPresenter merchantPresenter() {
    return new MerchantPresenter(merchantInteractor());
  }

  // CinemaInteractor feeds five presenters: Cinema, Movie, CinemaInfo, CinemaSession and
  // CinemaPlayer. Each builds its own interactor.
  private CinemaInteractor cinemaInteractor() {
    return new CinemaInteractor(Preconditions.checkNotNullFromComponent(applicationComponent.getApiService()));
  }

  private CinemaPresenter cinemaPresenter() {
    return new CinemaPresenter(cinemaInteractor());
  }

  // MovieListActivity receives this and cinemaPresenter, so that activity holds two
  // CinemaInteractors.
  private MoviePresenter moviePresenter() {
    return new MoviePresenter(cinemaInteractor());
  }

  // Paired with cinemaSessionPresenter for CinemaRankActivity. Two interactors are built for that
  // screen as well.
  private CinemaInfoPresenter cinemaInfoPresenter() {
    return new CinemaInfoPresenter(cinemaInteractor());
  }

  private CinemaSessionPresenter cinemaSessionPresenter() {
    return new CinemaSessionPresenter(cinemaInteractor());
  }

  // Together with articleDetailPresenter, this goes to both ArticleActivity and
  // ActiveDetailActivity; each receives its own pair.
  private ArticlePraisePresenter articlePraisePresenter() {
    return new ArticlePraisePresenter(articleInteractor());
  }

  private ArticleDetailPresenter articleDetailPresenter() {
    return new ArticleDetailPresenter(articleInteractor());
  }

  // Merchant detail via MerchantInteractor, injected into UsualDetailActivity.
  // MerchantDetailActivity uses merchantDetailPresenter instead.
  private MerchantDetail2Presenter merchantDetail2Presenter() {
    return new MerchantDetail2Presenter(merchantInteractor());
  }

  // Backs MerchantIntegralPresenter, which UsualDetailActivity receives through
  // injectIntegralPresenter after its detail presenter.
  private MerchantIntegralInteractor merchantIntegralInteractor() {
    return new MerchantIntegralInteractor(Preconditions.checkNotNullFromComponent(applicationComponent.getApiService()));
  }

  private MerchantIntegralPresenter merchantIntegralPresenter() {
    return new MerchantIntegralPresenter(merchantIntegralInteractor());
  }

  // Fifth CinemaInteractor-based presenter. MovieDetailActivity receives it through
  // injectPresenter.
  private CinemaPlayerPresenter cinemaPlayerPresenter() {
    return new CinemaPlayerPresenter(cinemaInteractor());
  }

  // Backs SearchPresenter for SearchActivity. Book searches go through BookInteractor and
  // bookSearchPresenter instead.
  private SearchInteractor searchInteractor() {
    return new SearchInteractor(Preconditions.checkNotNullFromComponent(applicationComponent.getApiService()));
  }

  private SearchPresenter searchPresenter() {
    return new SearchPresenter(searchInteractor());
  }

  // SeatInteractor backs both SeatPresenter and SeatLockPresenter, and both go to
  // SeatTableActivity, which ends up with two SeatInteractors.
  private SeatInteractor seatInteractor() {
    return new SeatInteractor(Preconditions.checkNotNullFromComponent(applicationComponent.getApiService()));
  }

  private SeatPresenter seatPresenter() {
    return new SeatPresenter(seatInteractor());
  }

  private SeatLockPresenter seatLockPresenter() {
    return new SeatLockPresenter(seatInteractor());
  }

  // One of three order presenters, with cancleOrderPresenter and signPresenter, that
  // SureOrderActivity and CommonSureOrderActivity each receive.
  private SubmitOrderPresenter submitOrderPresenter() {
    return new SubmitOrderPresenter(orderInteractor());
  }

  private CancleOrderPresenter cancleOrderPresenter() {
    return new CancleOrderPresenter(orderInteractor());
  }

  // Built on OrderInteractor like the submit and cancel presenters, each with a separate
  // interactor instance.
  private SignPresenter signPresenter() {
    return new SignPresenter(orderInteractor());
  }

  // Backs PayStatusPresenter, used only by RefundOrderActivity.
  private PayStatusInteractor payStatusInteractor() {
    return new PayStatusInteractor(Preconditions.checkNotNullFromComponent(applicationComponent.getApiService()));
  }

  private PayStatusPresenter payStatusPresenter() {
    return new PayStatusPresenter(payStatusInteractor());
  }

  // Shared type for RefundOrderActivity and SucessOrderActivity. Each gets its own instance and
  // its own OrderInteractor.
  private OrderDetailPresenter orderDetailPresenter() {
    return new OrderDetailPresenter(orderInteractor());
  }

  // Backs InvitePresenter for InviteShareScoreActivity.
  private InviteInteractor inviteInteractor() {
    return new InviteInteractor(Preconditions.checkNotNullFromComponent(applicationComponent.getApiService()));
  }

  private InvitePresenter invitePresenter() {
    return new InvitePresenter(inviteInteractor());
  }

  // BookInteractor feeds four presenters, each for one screen: BookSubsrcibe for
  // BookReserveActivity, BookApply for ReserveActivity, BookSubscribeDetail for
  // ReserveDetailActivity and BookSearch for SearchBookActivity.
  private BookInteractor bookInteractor() {
    return new BookInteractor(Preconditions.checkNotNullFromComponent(applicationComponent.getApiService()));
  }

  private BookSubsrcibePresenter bookSubsrcibePresenter() {
    return new BookSubsrcibePresenter(bookInteractor());
  }

  // ActiveInteractor backs ActiveApplyPresenter, for ActiveApplyActivity, and ActivePresenter, for
  // ActiveActivity.
  private ActiveInteractor activeInteractor() {
    return new ActiveInteractor(Preconditions.checkNotNullFromComponent(applicationComponent.getApiService()));
  }

  private ActiveApplyPresenter activeApplyPresenter() {
    return new ActiveApplyPresenter(activeInteractor());
  }

  private BookApplyPresenter bookApplyPresenter() {
    return new BookApplyPresenter(bookInteractor());
  }

  private BookSubscribeDetailPresenter bookSubscribeDetailPresenter() {
    return new BookSubscribeDetailPresenter(bookInteractor());
  }

  private ActivePresenter activePresenter() {
    return new ActivePresenter(activeInteractor());
  }

  private BookSearchPresenter bookSearchPresenter() {
    return new BookSearchPresenter(bookInteractor());
  }

  // Runs once from the constructor. Its job is to turn the module's two factories into memoized
  // providers so that later getters return stable objects.
  private void initialize(final ActivityModule activityModuleParam,
      final ApplicationComponent applicationComponentParam) {
    // The factory is bound to this module here, but DoubleCheck defers the module call until the
    // first get(). After that the cached value is returned, and the double-checked locking keeps
    // concurrent first calls from producing two values.
    this.provideActivityContextProvider = DoubleCheck.provider(ActivityModule_ProvideActivityContextFactory.create(activityModuleParam));
    // Independent of the context provider on the previous line. The two can be built in either
    // order because neither reads the other.
    this.provideActivityProvider = DoubleCheck.provider(ActivityModule_ProvideActivityFactory.create(activityModuleParam));
  }

  // Returns the memoized Context. Repeated calls on one component give the same object the module
  // first produced.
  @Override
  public Context getActivityContext() {
    return provideActivityContextProvider.get();
  }

  // Unlike the activity getters, this re-reads the application component on every call. It throws
  // NullPointerException if getApplication returns null and returns that application as a Context.
  @Override
  public Context getApplicationContext() {
    return Preconditions.checkNotNullFromComponent(applicationComponent.getApplication());
  }

  // Returns the memoized Activity from the same module that supplies the activity context.
  @Override
  public Activity getActivity() {
    return provideActivityProvider.get();
  }

  // Public entry point for LoginActivity. It delegates to the private helper and drops the
  // helper's return value, since the fields are set on the passed instance.
  @Override
  public void inject(LoginActivity loginActivity) {
    injectLoginActivity(loginActivity);
  }

  @Override
  public void inject(RegisterActivity registerActivity) {
    injectRegisterActivity(registerActivity);
  }

  @Override
  public void inject(SplashActivity splashActivity) {
    injectSplashActivity(splashActivity);
  }

  @Override
  public void inject(ValidateVerifyCodeActivity validateVerifyCodeActivity) {
    injectValidateVerifyCodeActivity(validateVerifyCodeActivity);
  }

  @Override
  public void inject(UserInfoActivity userInfoActivity) {
    injectUserInfoActivity(userInfoActivity);
  }

  @Override
  public void inject(UserActivity userActivity) {
    injectUserActivity(userActivity);
  }

  @Override
  public void inject(ModifyNickNameActivity modifyNickNameActivity) {
    injectModifyNickNameActivity(modifyNickNameActivity);
  }

  @Override
  public void inject(FindLoginPwd2Activity findLoginPwd2Activity) {
    injectFindLoginPwd2Activity(findLoginPwd2Activity);
  }

  @Override
  public void inject(MerchantDetailActivity merchantDetailActivity) {
    injectMerchantDetailActivity(merchantDetailActivity);
  }

  @Override
  public void inject(SafeCenterActivity safeCenterActivity) {
    injectSafeCenterActivity(safeCenterActivity);
  }

  @Override
  public void inject(SetPayPwdActivity setPayPwdActivity) {
    injectSetPayPwdActivity(setPayPwdActivity);
  }

  @Override
  public void inject(ModifyLoginPwdActivity modifyLoginPwdActivity) {
    injectModifyLoginPwdActivity(modifyLoginPwdActivity);
  }

  @Override
  public void inject(ValidatePayPwdActivity validatePayPwdActivity) {
    injectValidatePayPwdActivity(validatePayPwdActivity);
  }

  @Override
  public void inject(ModifyPayPwdActivity modifyPayPwdActivity) {
    injectModifyPayPwdActivity(modifyPayPwdActivity);
  }

  @Override
  public void inject(ResetPayPwdActivity resetPayPwdActivity) {
    injectResetPayPwdActivity(resetPayPwdActivity);
  }

  @Override
  public void inject(ChargeNewTwoActivity chargeNewTwoActivity) {
    injectChargeNewTwoActivity(chargeNewTwoActivity);
  }

  @Override
  public void inject(MessageCenterActivity messageCenterActivity) {
    injectMessageCenterActivity(messageCenterActivity);
  }

  @Override
  public void inject(HotMsgCenterActivity hotMsgCenterActivity) {
    injectHotMsgCenterActivity(hotMsgCenterActivity);
  }

  @Override
  public void inject(IntegralActivity integralActivity) {
    injectIntegralActivity(integralActivity);
  }

  @Override
  public void inject(IdentityAuthActivity identityAuthActivity) {
    injectIdentityAuthActivity(identityAuthActivity);
  }

  @Override
  public void inject(WalletAcitivity walletAcitivity) {
    injectWalletAcitivity(walletAcitivity);
  }

  // The body is empty, so calling this on ActiveResultActivity sets no fields; the method exists
  // only to satisfy the interface.
  @Override
  public void inject(ActiveResultActivity activeResultActivity) {
  }

  @Override
  public void inject(CreateCodeAcitivity createCodeAcitivity) {
    injectCreateCodeAcitivity(createCodeAcitivity);
  }

  @Override
  public void inject(IntegralRecordActivity integralRecordActivity) {
    injectIntegralRecordActivity(integralRecordActivity);
  }

  @Override
  public void inject(AbutUsActivity abutUsActivity) {
    injectAbutUsActivity(abutUsActivity);
  }

  @Override
  public void inject(IndexActivity indexActivity) {
    injectIndexActivity(indexActivity);
  }

  @Override
  public void inject(RegisterStep1Activity registerStep1Activity) {
    injectRegisterStep1Activity(registerStep1Activity);
  }

  @Override
  public void inject(RegisterStep2Activity registerStep2Activity) {
    injectRegisterStep2Activity(registerStep2Activity);
  }

  @Override
  public void inject(AndroidWebViewActivity androidWebViewActivity) {
    injectAndroidWebViewActivity(androidWebViewActivity);
  }

  @Override
  public void inject(MainActivity_ mainActivity_) {
    injectMainActivity_(mainActivity_);
  }

  @Override
  public void inject(OrderActivity orderActivity) {
    injectOrderActivity(orderActivity);
  }

  @Override
  public void inject(PraiseActivity praiseActivity) {
    injectPraiseActivity(praiseActivity);
  }

  @Override
  public void inject(UsualListActivity usualListActivity) {
    injectUsualListActivity(usualListActivity);
  }

  @Override
  public void inject(MovieListActivity movieListActivity) {
    injectMovieListActivity(movieListActivity);
  }

  @Override
  public void inject(CinemaRankActivity cinemaRankActivity) {
    injectCinemaRankActivity(cinemaRankActivity);
  }

  @Override
  public void inject(ArticleActivity articleActivity) {
    injectArticleActivity(articleActivity);
  }

  @Override
  public void inject(UsualDetailActivity usualDetailActivity) {
    injectUsualDetailActivity(usualDetailActivity);
  }

  @Override
  public void inject(MovieDetailActivity movieDetailActivity) {
    injectMovieDetailActivity(movieDetailActivity);
  }

  @Override
  public void inject(SearchActivity searchActivity) {
    injectSearchActivity(searchActivity);
  }

  // As with ActiveResultActivity, no member injector runs here, and MapActivity's fields stay as
  // they were.
  @Override
  public void inject(MapActivity mapActivity) {
  }

  @Override
  public void inject(SeatTableActivity seatTableActivity) {
    injectSeatTableActivity(seatTableActivity);
  }

  @Override
  public void inject(SureOrderActivity sureOrderActivity) {
    injectSureOrderActivity(sureOrderActivity);
  }

  @Override
  public void inject(RefundOrderActivity refundOrderActivity) {
    injectRefundOrderActivity(refundOrderActivity);
  }

  // No fields are set on BigImagePagerActivity; the call returns without touching the instance.
  @Override
  public void inject(BigImagePagerActivity bigImagePagerActivity) {
  }

  @Override
  public void inject(InviteShareScoreActivity inviteShareScoreActivity) {
    injectInviteShareScoreActivity(inviteShareScoreActivity);
  }

  @Override
  public void inject(SucessOrderActivity sucessOrderActivity) {
    injectSucessOrderActivity(sucessOrderActivity);
  }

  @Override
  public void inject(BookReserveActivity bookReserveActivity) {
    injectBookReserveActivity(bookReserveActivity);
  }

  @Override
  public void inject(ActiveApplyActivity activeApplyActivity) {
    injectActiveApplyActivity(activeApplyActivity);
  }

  @Override
  public void inject(ReserveActivity reserveActivity) {
    injectReserveActivity(reserveActivity);
  }

  @Override
  public void inject(ReserveDetailActivity reserveDetailActivity) {
    injectReserveDetailActivity(reserveDetailActivity);
  }

  @Override
  public void inject(ActiveDetailActivity activeDetailActivity) {
    injectActiveDetailActivity(activeDetailActivity);
  }

  // Empty like the other no-op overloads; MyBillPagerActivity receives nothing from this
  // component.
  @Override
  public void inject(MyBillPagerActivity myBillPagerActivity) {
  }

  @Override
  public void inject(ActiveActivity activeActivity) {
    injectActiveActivity(activeActivity);
  }

  @Override
  public void inject(SearchBookActivity searchBookActivity) {
    injectSearchBookActivity(searchBookActivity);
  }

  @Override
  public void inject(CommonSureOrderActivity commonSureOrderActivity) {
    injectCommonSureOrderActivity(commonSureOrderActivity);
  }

  // Each helper returns the same instance it was given. The argument to the member injector is
  // evaluated first, so a null API service throws before the field is assigned.
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    LoginActivity_MembersInjector.injectLoginPresenter(instance, loginPresenter());
    return instance;
  }

  // Two presenters, two interactors and two API-service lookups. If the lookup fails inside
  // registerPresenter(), the send-verify-code presenter has already been set while the register
  // presenter has not.
  private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
    RegisterActivity_MembersInjector.injectSendVerifyCodePresenter(instance, sendVerifyCodePresenter());
    RegisterActivity_MembersInjector.injectRegisterPresenter(instance, registerPresenter());
    return instance;
  }

  // Sets three presenters in order: user info, version, advert. Trace for a null API service:
  // userInfoPresenter() throws inside userInfoInteractor() before the first injector runs, so the
  // activity gets none of the three.
  private SplashActivity injectSplashActivity(SplashActivity instance) {
    SplashActivity_MembersInjector.injectUserInfoPresenter(instance, userInfoPresenter());
    SplashActivity_MembersInjector.injectVersionPresenter(instance, versionPresenter());
    SplashActivity_MembersInjector.injectAdvPresenter(instance, advPresenter());
    return instance;
  }

  private ValidateVerifyCodeActivity injectValidateVerifyCodeActivity(
      ValidateVerifyCodeActivity instance) {
    ValidateVerifyCodeActivity_MembersInjector.injectSendVerifyCodePresenter(instance, sendVerifyCodePresenter());
    return instance;
  }

  private UserInfoActivity injectUserInfoActivity(UserInfoActivity instance) {
    UserInfoActivity_MembersInjector.injectUpdateUserInfoPresenter(instance, updateUserInfoPresenter());
    return instance;
  }

  private UserActivity injectUserActivity(UserActivity instance) {
    UserActivity_MembersInjector.injectUserInfoPresenter(instance, userInfoPresenter());
    return instance;
  }

  private ModifyNickNameActivity injectModifyNickNameActivity(ModifyNickNameActivity instance) {
    ModifyNickNameActivity_MembersInjector.injectPresenter(instance, updateUserInfoPresenter());
    return instance;
  }

  private FindLoginPwd2Activity injectFindLoginPwd2Activity(FindLoginPwd2Activity instance) {
    FindLoginPwd2Activity_MembersInjector.injectPwdPresenter(instance, updateLoginPwdPresenter());
    return instance;
  }

  private MerchantDetailActivity injectMerchantDetailActivity(MerchantDetailActivity instance) {
    MerchantDetailActivity_MembersInjector.injectPresenter(instance, merchantDetailPresenter());
    return instance;
  }

  // Injects the pay-password presenter first and then the login presenter; each comes from a
  // different interactor type.
  private SafeCenterActivity injectSafeCenterActivity(SafeCenterActivity instance) {
    SafeCenterActivity_MembersInjector.injectPresenter(instance, payPasswordPresenter());
    SafeCenterActivity_MembersInjector.injectLoginPresenter(instance, loginPresenter());
    return instance;
  }

  private SetPayPwdActivity injectSetPayPwdActivity(SetPayPwdActivity instance) {
    SetPayPwdActivity_MembersInjector.injectPresenter(instance, payPasswordPresenter());
    return instance;
  }

  private ModifyLoginPwdActivity injectModifyLoginPwdActivity(ModifyLoginPwdActivity instance) {
    ModifyLoginPwdActivity_MembersInjector.injectPwdPresenter(instance, updateLoginPwdPresenter());
    return instance;
  }

  // The field set through injectPresenter gets a PayPasswordPresenter, and the one set through
  // injectPayPwdPresenter gets a ValidatePayPwdPresenter. Going by the member injector names alone
  // would swap them.
  private ValidatePayPwdActivity injectValidatePayPwdActivity(ValidatePayPwdActivity instance) {
    ValidatePayPwdActivity_MembersInjector.injectPresenter(instance, payPasswordPresenter());
    ValidatePayPwdActivity_MembersInjector.injectPayPwdPresenter(instance, validatePayPwdPresenter());
    return instance;
  }

  private ModifyPayPwdActivity injectModifyPayPwdActivity(ModifyPayPwdActivity instance) {
    ModifyPayPwdActivity_MembersInjector.injectPresenter(instance, payPasswordPresenter());
    return instance;
  }

  private ResetPayPwdActivity injectResetPayPwdActivity(ResetPayPwdActivity instance) {
    ResetPayPwdActivity_MembersInjector.injectPresenter(instance, payPasswordPresenter());
    return instance;
  }

  private ChargeNewTwoActivity injectChargeNewTwoActivity(ChargeNewTwoActivity instance) {
    ChargeNewTwoActivity_MembersInjector.injectChargePresenter(instance, chargePresenter());
    return instance;
  }

  private MessageCenterActivity injectMessageCenterActivity(MessageCenterActivity instance) {
    MessageCenterActivity_MembersInjector.injectMController(instance, messagePresenter());
    return instance;
  }

  private HotMsgCenterActivity injectHotMsgCenterActivity(HotMsgCenterActivity instance) {
    HotMsgCenterActivity_MembersInjector.injectMController(instance, messagePresenter());
    return instance;
  }

  private IntegralActivity injectIntegralActivity(IntegralActivity instance) {
    IntegralActivity_MembersInjector.injectPresenter(instance, integralPresenter());
    return instance;
  }

  private IdentityAuthActivity injectIdentityAuthActivity(IdentityAuthActivity instance) {
    IdentityAuthActivity_MembersInjector.injectPresenter(instance, identifyAuthPresenter());
    return instance;
  }

  // The member injector called here is named injectUserInfoPresenter, yet the object passed is a
  // BalancePresenter; the wiring follows the presenter type, not the name.
  private WalletAcitivity injectWalletAcitivity(WalletAcitivity instance) {
    WalletAcitivity_MembersInjector.injectUserInfoPresenter(instance, balancePresenter());
    return instance;
  }

  // Receives an IntegralPresenter and a BalancePresenter, in that order, each backed by its own
  // interactor.
  private CreateCodeAcitivity injectCreateCodeAcitivity(CreateCodeAcitivity instance) {
    CreateCodeAcitivity_MembersInjector.injectPresenter(instance, integralPresenter());
    CreateCodeAcitivity_MembersInjector.injectBalancePresenter(instance, balancePresenter());
    return instance;
  }

  private IntegralRecordActivity injectIntegralRecordActivity(IntegralRecordActivity instance) {
    IntegralRecordActivity_MembersInjector.injectRecordPresenter(instance, integralRecordPresenter());
    return instance;
  }

  private AbutUsActivity injectAbutUsActivity(AbutUsActivity instance) {
    AbutUsActivity_MembersInjector.injectVersionPresenter(instance, versionPresenter());
    return instance;
  }

  private IndexActivity injectIndexActivity(IndexActivity instance) {
    IndexActivity_MembersInjector.injectPicPresenter(instance, indexPicPresenter());
    return instance;
  }

  private RegisterStep1Activity injectRegisterStep1Activity(RegisterStep1Activity instance) {
    RegisterStep1Activity_MembersInjector.injectSendVerifyCodePresenter(instance, sendVerifyCodePresenter());
    RegisterStep1Activity_MembersInjector.injectRegisterPresenter(instance, registerNewPresenter());
    return instance;
  }

  private RegisterStep2Activity injectRegisterStep2Activity(RegisterStep2Activity instance) {
    RegisterStep2Activity_MembersInjector.injectSendVerifyCodePresenter(instance, sendVerifyCodePresenter());
    RegisterStep2Activity_MembersInjector.injectRegisterPresenter(instance, registerNewPresenter());
    return instance;
  }

  // IntegralPresenter goes into the field set by injectPresenter and SharePresenter into the one
  // set by injectSharePresenter.
  private AndroidWebViewActivity injectAndroidWebViewActivity(AndroidWebViewActivity instance) {
    AndroidWebViewActivity_MembersInjector.injectPresenter(instance, integralPresenter());
    AndroidWebViewActivity_MembersInjector.injectSharePresenter(instance, sharePresenter());
    return instance;
  }

  // Uses MainActivity__MembersInjector, with a double underscore, to match the MainActivity_ class
  // name. It sets a pay-password presenter and then a home-ad presenter.
  private MainActivity_ injectMainActivity_(MainActivity_ instance) {
    MainActivity__MembersInjector.injectPresenter(instance, payPasswordPresenter());
    MainActivity__MembersInjector.injectHomeAdPresenter(instance, homeAdPresenter());
    return instance;
  }

  private OrderActivity injectOrderActivity(OrderActivity instance) {
    OrderActivity_MembersInjector.injectPresenter(instance, orderPresenter());
    return instance;
  }

  // Two presenters from ArticleInteractor: ArticlePresenter through injectPresenter and
  // PraisePresenter through injectPraisePresenter.
  private PraiseActivity injectPraiseActivity(PraiseActivity instance) {
    PraiseActivity_MembersInjector.injectPresenter(instance, articlePresenter());
    PraiseActivity_MembersInjector.injectPraisePresenter(instance, praisePresenter());
    return instance;
  }

  private UsualListActivity injectUsualListActivity(UsualListActivity instance) {
    UsualListActivity_MembersInjector.injectPresenter(instance, merchantPresenter());
    return instance;
  }

  // CinemaPresenter is set before MoviePresenter. Both are built on CinemaInteractor but do not
  // share an instance.
  private MovieListActivity injectMovieListActivity(MovieListActivity instance) {
    MovieListActivity_MembersInjector.injectPresenter(instance, cinemaPresenter());
    MovieListActivity_MembersInjector.injectMoviePresenter(instance, moviePresenter());
    return instance;
  }

  // The info presenter goes through injectPresenter and the session presenter through
  // injectSessionPresenter.
  private CinemaRankActivity injectCinemaRankActivity(CinemaRankActivity instance) {
    CinemaRankActivity_MembersInjector.injectPresenter(instance, cinemaInfoPresenter());
    CinemaRankActivity_MembersInjector.injectSessionPresenter(instance, cinemaSessionPresenter());
    return instance;
  }

  // Same presenter pair as ActiveDetailActivity receives, though through member injector methods
  // with different names.
  private ArticleActivity injectArticleActivity(ArticleActivity instance) {
    ArticleActivity_MembersInjector.injectArticlePraisePresenter(instance, articlePraisePresenter());
    ArticleActivity_MembersInjector.injectArticleDetailPresenter(instance, articleDetailPresenter());
    return instance;
  }

  // Merchant detail presenter first, then merchant integral presenter; two interactors of
  // different types are built.
  private UsualDetailActivity injectUsualDetailActivity(UsualDetailActivity instance) {
    UsualDetailActivity_MembersInjector.injectPresenter(instance, merchantDetail2Presenter());
    UsualDetailActivity_MembersInjector.injectIntegralPresenter(instance, merchantIntegralPresenter());
    return instance;
  }

  private MovieDetailActivity injectMovieDetailActivity(MovieDetailActivity instance) {
    MovieDetailActivity_MembersInjector.injectPresenter(instance, cinemaPlayerPresenter());
    return instance;
  }

  private SearchActivity injectSearchActivity(SearchActivity instance) {
    SearchActivity_MembersInjector.injectPresenter(instance, searchPresenter());
    return instance;
  }

  // The seat presenter goes through injectPresenter and the seat-lock presenter through
  // injectSeatLockPresenter, each with its own SeatInteractor.
  private SeatTableActivity injectSeatTableActivity(SeatTableActivity instance) {
    SeatTableActivity_MembersInjector.injectPresenter(instance, seatPresenter());
    SeatTableActivity_MembersInjector.injectSeatLockPresenter(instance, seatLockPresenter());
    return instance;
  }

  // Count for one call: three presenters, three OrderInteractors and three checked getApiService
  // lookups, set in the order submit, cancel, sign.
  private SureOrderActivity injectSureOrderActivity(SureOrderActivity instance) {
    SureOrderActivity_MembersInjector.injectPresenter(instance, submitOrderPresenter());
    SureOrderActivity_MembersInjector.injectCancleOrderPresenter(instance, cancleOrderPresenter());
    SureOrderActivity_MembersInjector.injectSignPresenter(instance, signPresenter());
    return instance;
  }

  // The pay-status presenter is set before the order-detail presenter. A failure while building
  // the second leaves the first in place.
  private RefundOrderActivity injectRefundOrderActivity(RefundOrderActivity instance) {
    RefundOrderActivity_MembersInjector.injectPayStatusPresenter(instance, payStatusPresenter());
    RefundOrderActivity_MembersInjector.injectPresenter(instance, orderDetailPresenter());
    return instance;
  }

  private InviteShareScoreActivity injectInviteShareScoreActivity(
      InviteShareScoreActivity instance) {
    InviteShareScoreActivity_MembersInjector.injectPresenter(instance, invitePresenter());
    return instance;
  }

  // Receives only the order-detail presenter, unlike RefundOrderActivity, which also gets pay
  // status.
  private SucessOrderActivity injectSucessOrderActivity(SucessOrderActivity instance) {
    SucessOrderActivity_MembersInjector.injectPresenter(instance, orderDetailPresenter());
    return instance;
  }

  private BookReserveActivity injectBookReserveActivity(BookReserveActivity instance) {
    BookReserveActivity_MembersInjector.injectPresenter(instance, bookSubsrcibePresenter());
    return instance;
  }

  // Gets ActiveApplyPresenter through ActiveInteractor. The other active screens differ:
  // ActiveActivity uses ActivePresenter and ActiveDetailActivity uses article presenters.
  private ActiveApplyActivity injectActiveApplyActivity(ActiveApplyActivity instance) {
    ActiveApplyActivity_MembersInjector.injectPresenter(instance, activeApplyPresenter());
    return instance;
  }

  private ReserveActivity injectReserveActivity(ReserveActivity instance) {
    ReserveActivity_MembersInjector.injectPresenter(instance, bookApplyPresenter());
    return instance;
  }

  private ReserveDetailActivity injectReserveDetailActivity(ReserveDetailActivity instance) {
    ReserveDetailActivity_MembersInjector.injectPresenter(instance, bookSubscribeDetailPresenter());
    return instance;
  }

  // Wired like ArticleActivity: the praise presenter goes through injectArticlePraisePresenter and
  // the detail presenter through injectPresenter, both built on ArticleInteractor.
  private ActiveDetailActivity injectActiveDetailActivity(ActiveDetailActivity instance) {
    ActiveDetailActivity_MembersInjector.injectArticlePraisePresenter(instance, articlePraisePresenter());
    ActiveDetailActivity_MembersInjector.injectPresenter(instance, articleDetailPresenter());
    return instance;
  }

  private ActiveActivity injectActiveActivity(ActiveActivity instance) {
    ActiveActivity_MembersInjector.injectPresenter(instance, activePresenter());
    return instance;
  }

  // Book search goes through BookInteractor, not SearchInteractor.
  private SearchBookActivity injectSearchBookActivity(SearchBookActivity instance) {
    SearchBookActivity_MembersInjector.injectPresenter(instance, bookSearchPresenter());
    return instance;
  }

  // Same three presenters in the same order as SureOrderActivity, each newly built, so the two
  // screens never share order-presenter state.
  private CommonSureOrderActivity injectCommonSureOrderActivity(CommonSureOrderActivity instance) {
    CommonSureOrderActivity_MembersInjector.injectPresenter(instance, submitOrderPresenter());
    CommonSureOrderActivity_MembersInjector.injectCancleOrderPresenter(instance, cancleOrderPresenter());
    CommonSureOrderActivity_MembersInjector.injectSignPresenter(instance, signPresenter());
    return instance;
  }

  // Collects the two required inputs. Setters return this for chaining, and build() checks both
  // before constructing the component.
  public static final class Builder {
    private ActivityModule activityModule;

    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    /**
     * checkNotNull throws NullPointerException at once for a null module. Calling the setter again
     * replaces the earlier value.
     */
    public Builder activityModule(ActivityModule activityModule) {
      this.activityModule = Preconditions.checkNotNull(activityModule);
      return this;
    }

    /**
     * Rejects null the same way. This component is later used for every API-service and
     * application lookup.
     */
    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Each call constructs a new component from the current values. Two builds give two components
     * with separate cached activity and context values.
     */
    public ActivityComponent build() {
      // checkBuilderRequirement throws IllegalStateException if the module was never set. Because
      // the module is checked first, a builder missing both inputs reports ActivityModule.
      Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerActivityComponent(activityModule, applicationComponent);
    }
  }
}
