package com.veltevik.culture.account;

import com.veltevik.culture.TestServer;
import com.veltevik.culture.mvp.bean.Str;
import com.veltevik.culture.mvp.bean.base.BaseBean;
import com.veltevik.culture.mvp.contract.LoginContract;
import com.veltevik.culture.mvp.contract.RegisterNewContract;
import com.veltevik.culture.mvp.contract.SendVerifyCodeContract;
import com.veltevik.culture.mvp.contract.UserInfoContract;
import com.veltevik.culture.mvp.interactor.LoginInteractor;
import com.veltevik.culture.mvp.interactor.RegisterInteractor;
import com.veltevik.culture.mvp.interactor.SendVerifyCodeInteractor;
import com.veltevik.culture.mvp.interactor.UserInfoInteractor;
import com.veltevik.culture.mvp.presenter.LoginPresenter;
import com.veltevik.culture.mvp.presenter.RegisterNewPresenter;
import com.veltevik.culture.mvp.presenter.SendVerifyCodePresenter;
import com.veltevik.culture.mvp.presenter.UserInfoPresenter;
import com.veltevik.culture.repository.net.ApiService;
import com.veltevik.culture.util.AppUtils;
import com.veltevik.culture.util.RxBus;
import com.veltevik.culture.util.SpUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

/**
 * The account jobs through the presenters as the screens call them, against the stand-in server:
 * two-step registration with the SMS code, login with the right and a wrong password, and an
 * expired session reaching RxBus as 600127.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountPresenterTest {

    private static final String PHONE = "13900000002";
    private static final String ID_CARD = "310104198506124562";
    private static final String NAME = "李娜";

    private final List<String> events = new ArrayList<>();
    private final List<BaseBean> bus = new ArrayList<>();
    private Subscription busSubscription;
    private ApiService api;

    @Before
    public void setUp() {
        api = TestServer.api();
        busSubscription = RxBus.getInstance().toObservable(BaseBean.class).subscribe(bus::add);
    }

    @After
    public void tearDown() {
        busSubscription.unsubscribe();
    }

    @Test
    public void registerInTwoStepsThenLogInWithRightAndWrongPassword() {
        SendVerifyCodePresenter codePresenter = new SendVerifyCodePresenter(new SendVerifyCodeInteractor(api));
        codePresenter.attachView(new CodeView());
        RegisterNewPresenter registerPresenter = new RegisterNewPresenter(new RegisterInteractor(api));
        registerPresenter.attachView(new RegisterView());

        // RegisterStep1Activity: name, phone, id card; RegisterStep2Activity: the code, then register.
        registerPresenter.identityPhone(NAME, PHONE, ID_CARD);
        TestServer.await("identity", () -> events.contains("identitySuccess"));
        codePresenter.sendVerifyCode(PHONE);
        TestServer.await("code sent", () -> events.contains("sendCode"));
        String code = TestServer.SERVER.lastCode(PHONE);
        registerPresenter.register(NAME, PHONE, ID_CARD, "pass1234", code);
        TestServer.await("registered", () -> events.contains("registerSuccess"));
        assertEquals(PHONE, AppUtils.getPhone());

        LoginPresenter loginPresenter = new LoginPresenter(new LoginInteractor(api));
        loginPresenter.attachView(new LoginView());
        loginPresenter.netLogin(PHONE, "wrong999", "");
        TestServer.await("refusal", () -> !bus.isEmpty());
        assertEquals("密码错误", bus.get(0).error);
        assertFalse(events.contains("loginSuccess"));

        SpUtils.getInstance().putValue("userSID", "");
        loginPresenter.netLogin(PHONE, "pass1234", "");
        TestServer.await("login", () -> events.contains("loginSuccess"));
        assertNotEquals("", AppUtils.getSid());
    }

    @Test
    public void unknownSessionReachesRxBusAs600127() {
        SpUtils.getInstance().putValue("userSID", "no-such-session");
        UserInfoPresenter presenter = new UserInfoPresenter(new UserInfoInteractor(api));
        presenter.attachView(new InfoView());
        presenter.netUserInfo();
        TestServer.await("expired session", () -> !bus.isEmpty());
        assertEquals(600127, bus.get(0).errorCode);
        assertFalse(events.contains("success"));
    }

    private class BaseView {
        public void showProgress(String mMsg) {
        }

        public void hideProgress() {
        }

        public void showMsg(String mMsg) {
            events.add("msg:" + mMsg);
        }
    }

    private class CodeView extends BaseView implements SendVerifyCodeContract.View {
        @Override
        public void sendCode(Object user) {
            events.add("sendCode");
        }

        @Override
        public void verifySuccess(Str str) {
            events.add("verifySuccess");
        }
    }

    private class RegisterView extends BaseView implements RegisterNewContract.View {
        @Override
        public void identitySuccess() {
            events.add("identitySuccess");
        }

        @Override
        public void registerSuccess() {
            events.add("registerSuccess");
        }
    }

    private class LoginView extends BaseView implements LoginContract.View {
        @Override
        public void loginSuccess() {
            events.add("loginSuccess");
        }

        @Override
        public void loginOut() {
            events.add("loginOut");
        }
    }

    private class InfoView extends BaseView implements UserInfoContract.View {
        @Override
        public void success() {
            events.add("success");
        }

        @Override
        public void fail() {
            events.add("fail");
        }
    }
}
