/*
 * Dagger component that builds one object graph per activity, combining ActivityModule's bindings
 * with the provision methods ApplicationComponent exposes. Building it needs an
 * ApplicationComponent instance and an ActivityModule created with the activity, because that
 * module has no no-argument constructor. Its three getters expose the activity, its context and
 * the application context to anything that depends on this component. Each inject method fills the
 * @Inject fields of one concrete activity type. Bindings marked @PerActivity are created once per
 * component instance, so they live as long as that instance.
 */
package com.veltevik.culture.di.component;

import android.app.Activity;
import android.content.Context;

import com.veltevik.culture.di.module.ActivityModule;
import com.veltevik.culture.di.scope.ForActivity;
import com.veltevik.culture.di.scope.ForApplication;
import com.veltevik.culture.di.scope.PerActivity;
import com.veltevik.culture.mvp.ui.activity.AbutUsActivity;
import com.veltevik.culture.mvp.ui.activity.AndroidWebViewActivity;
import com.veltevik.culture.mvp.ui.activity.IndexActivity;
import com.veltevik.culture.mvp.ui.activity.MainActivity_;
import com.veltevik.culture.mvp.ui.activity.MerchantDetailActivity;
import com.veltevik.culture.mvp.ui.activity.PraiseActivity;
import com.veltevik.culture.mvp.ui.activity.SplashActivity;
import com.veltevik.culture.mvp.ui.activity.active.ActiveActivity;
import com.veltevik.culture.mvp.ui.activity.active.ActiveApplyActivity;
import com.veltevik.culture.mvp.ui.activity.active.ActiveDetailActivity;
import com.veltevik.culture.mvp.ui.activity.active.ActiveResultActivity;
import com.veltevik.culture.mvp.ui.activity.charge.ChargeNewTwoActivity;
import com.veltevik.culture.mvp.ui.activity.charge.WalletAcitivity;
import com.veltevik.culture.mvp.ui.activity.home.ArticleActivity;
import com.veltevik.culture.mvp.ui.activity.home.BigImagePagerActivity;
import com.veltevik.culture.mvp.ui.activity.home.BookReserveActivity;
import com.veltevik.culture.mvp.ui.activity.home.CinemaRankActivity;
import com.veltevik.culture.mvp.ui.activity.home.MapActivity;
import com.veltevik.culture.mvp.ui.activity.home.MovieDetailActivity;
import com.veltevik.culture.mvp.ui.activity.home.MovieListActivity;
import com.veltevik.culture.mvp.ui.activity.home.SearchActivity;
import com.veltevik.culture.mvp.ui.activity.home.SearchBookActivity;
import com.veltevik.culture.mvp.ui.activity.home.SeatTableActivity;
import com.veltevik.culture.mvp.ui.activity.home.UsualDetailActivity;
import com.veltevik.culture.mvp.ui.activity.home.UsualListActivity;
import com.veltevik.culture.mvp.ui.activity.integral.IntegralActivity;
import com.veltevik.culture.mvp.ui.activity.integral.IntegralRecordActivity;
import com.veltevik.culture.mvp.ui.activity.order.CommonSureOrderActivity;
import com.veltevik.culture.mvp.ui.activity.order.OrderActivity;
import com.veltevik.culture.mvp.ui.activity.order.RefundOrderActivity;
import com.veltevik.culture.mvp.ui.activity.order.SucessOrderActivity;
import com.veltevik.culture.mvp.ui.activity.order.SureOrderActivity;
import com.veltevik.culture.mvp.ui.activity.scan.CreateCodeAcitivity;
import com.veltevik.culture.mvp.ui.activity.scan.ReserveActivity;
import com.veltevik.culture.mvp.ui.activity.scan.ReserveDetailActivity;
import com.veltevik.culture.mvp.ui.activity.setting.FindLoginPwd2Activity;
import com.veltevik.culture.mvp.ui.activity.setting.ModifyLoginPwdActivity;
import com.veltevik.culture.mvp.ui.activity.setting.ModifyPayPwdActivity;
import com.veltevik.culture.mvp.ui.activity.setting.ResetPayPwdActivity;
import com.veltevik.culture.mvp.ui.activity.setting.SafeCenterActivity;
import com.veltevik.culture.mvp.ui.activity.setting.SetPayPwdActivity;
import com.veltevik.culture.mvp.ui.activity.setting.ValidatePayPwdActivity;
import com.veltevik.culture.mvp.ui.activity.setting.ValidateVerifyCodeActivity;
import com.veltevik.culture.mvp.ui.activity.user.HotMsgCenterActivity;
import com.veltevik.culture.mvp.ui.activity.user.IdentityAuthActivity;
import com.veltevik.culture.mvp.ui.activity.user.InviteShareScoreActivity;
import com.veltevik.culture.mvp.ui.activity.user.LoginActivity;
import com.veltevik.culture.mvp.ui.activity.user.MessageCenterActivity;
import com.veltevik.culture.mvp.ui.activity.user.ModifyNickNameActivity;
import com.veltevik.culture.mvp.ui.activity.user.MyBillPagerActivity;
import com.veltevik.culture.mvp.ui.activity.user.RegisterActivity;
import com.veltevik.culture.mvp.ui.activity.user.UserActivity;
import com.veltevik.culture.mvp.ui.activity.user.UserInfoActivity;
import com.veltevik.culture.mvp.ui.activity.user.register.RegisterStep1Activity;
import com.veltevik.culture.mvp.ui.activity.user.register.RegisterStep2Activity;

import dagger.Component;

// 通过依赖ApplicationComponent，使ApplicationComponent中暴露的依赖（如getApiService）可注入到各Activity中
@PerActivity
@Component(modules = ActivityModule.class, dependencies = ApplicationComponent.class)
public interface ActivityComponent {
    @ForActivity
    Context getActivityContext();

    @ForApplication
    Context getApplicationContext();

    Activity getActivity();

    void inject(RegisterActivity activity);

    void inject(RegisterStep1Activity activity);

    void inject(RegisterStep2Activity activity);

    void inject(LoginActivity activity);

    void inject(ActiveActivity activity);

    void inject(ActiveDetailActivity activity);

    void inject(ActiveApplyActivity activity);

    void inject(ActiveResultActivity activity);

    void inject(MainActivity_ activity);

    void inject(BookReserveActivity activity);

    void inject(MovieDetailActivity activity);

    void inject(SearchActivity searchActivity);

    void inject(SearchBookActivity searchBookActivity);

    void inject(ArticleActivity activity);

    void inject(MovieListActivity activity);

    void inject(BigImagePagerActivity activity);

    void inject(CinemaRankActivity cinemaRankActivity);

    void inject(MapActivity mapActivity);

    void inject(UsualDetailActivity usualDetailActivity);

    void inject(SafeCenterActivity safeCenterActivity);

    void inject(ModifyLoginPwdActivity modifyLoginPwdActivity);

    void inject(SetPayPwdActivity setPayPwdActivity);

    void inject(ValidatePayPwdActivity validatePayPwdActivity);

    void inject(ModifyPayPwdActivity modifyPayPwdActivity);

    void inject(ResetPayPwdActivity resetPayPwdActivity);

    void inject(FindLoginPwd2Activity findLoginPwd2Activity);

    void inject(SplashActivity splashActivity);

    void inject(UserActivity userActivity);

    void inject(WalletAcitivity walletAcitivity);

    void inject(MyBillPagerActivity billPagerActivity);

    void inject(MessageCenterActivity messageCenterActivity);

    void inject(HotMsgCenterActivity hotMsgCenterActivity);

    void inject(ValidateVerifyCodeActivity validateVerifyCodeActivity);

    void inject(IdentityAuthActivity identityAuthActivity);

    void inject(IntegralActivity integralActivity);

    void inject(IntegralRecordActivity integralRecordActivity);

    void inject(InviteShareScoreActivity inviteShareScoreActivity);

    void inject(UsualListActivity historyActivity);

    void inject(IndexActivity indexActivity);

    void inject(MerchantDetailActivity merchantDetailActivity);

    void inject(OrderActivity orderActivity);

    void inject(ChargeNewTwoActivity chargeNewTwoActivity);

    void inject(AndroidWebViewActivity androidWebViewActivity);

    void inject(SucessOrderActivity orderInfoActivity);

    void inject(CommonSureOrderActivity afterSaleActivity);

    void inject(RefundOrderActivity orderDetailActivity);

    void inject(PraiseActivity praiseActivity);

    void inject(CreateCodeAcitivity codeAcitivity);

    void inject(SureOrderActivity orderConfimActivity);

    void inject(ReserveActivity reserveActivity);

    void inject(ReserveDetailActivity reserveDetailActivity);

    void inject(AbutUsActivity abutUsActivity);
    
    void inject(ModifyNickNameActivity modifyNickNameActivity);
    
    void inject(UserInfoActivity userInfoActivity);
    
    /**
     * Parameter names on these overloads, such as historyActivity for UsualListActivity, play no
     * part in injection; only the parameter type selects which fields get filled.
     */
    void inject(SeatTableActivity seatTableActivity);
    
}
