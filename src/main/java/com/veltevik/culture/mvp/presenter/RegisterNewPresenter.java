/*
 * Runs a registration split into two steps. identityPhone sends name, identity and phone to
 * netRegisterStep1 and tells the view identitySuccess(). register sends token, pwd, phone, idNum
 * and referrer to netRegisterStep2, and on success stores the returned User through
 * AppUtils.setUser before calling registerSuccess(). Both steps show a progress message while they
 * wait and hide it on success or error.
 */
package com.veltevik.culture.mvp.presenter;

import com.veltevik.culture.common.callback.RequestCallBack;
import com.veltevik.culture.mvp.base.BasePresenter;
import com.veltevik.culture.mvp.bean.User;
import com.veltevik.culture.mvp.contract.RegisterNewContract;
import com.veltevik.culture.mvp.interactor.RegisterInteractor;
import com.veltevik.culture.util.AppUtils;

import javax.inject.Inject;

public class RegisterNewPresenter extends BasePresenter<RegisterNewContract.View, Void> implements RegisterNewContract.Presenter {
    private final RegisterInteractor interactor;

    @Inject
    public RegisterNewPresenter(RegisterInteractor interactor) {
        this.interactor = interactor;
    }

    @Override
    public void identityPhone(String phone, String name, String identity) {
        // The interactor takes name, identity, phone, which is a different order from this
        // method's phone, name, identity. All three are Strings, so a swap would still compile;
        // match the arguments by name when changing either side.
        mCompositeSubscription.add(interactor.netRegisterStep1(name, identity, phone, new RequestCallBack<Object>() {
            @Override
            public void beforeRequest() {
                getView().showProgress("正在验证...");
            }

            @Override
            public void onSuccess(Object o) {
                if (getView() == null) {
                    return;
                }
                getView().hideProgress();
                getView().identitySuccess();
            }

            @Override
            public void onError(String s) {
                if (getView() == null) {
                    return;
                }
                getView().hideProgress();
            }
        }));
    }

    @Override
    public void register(String phone, String token, String pwd, String referrer, String idNum) {
        // The arguments are reordered for the interactor as token, pwd, phone, idNum, referrer.
        mCompositeSubscription.add(interactor.netRegisterStep2(token, pwd, phone, idNum, referrer, new RequestCallBack<User>() {
            @Override
            public void beforeRequest() {
                getView().showProgress("正在注册...");
            }

            @Override
            public void onSuccess(User user) {
                // The user is stored before the view check, so the registration is saved even when
                // no view is attached to hear of it.
                AppUtils.setUser(user);
                if (getView() == null) {
                    return;
                }
                getView().hideProgress();
                getView().registerSuccess();
            }

            @Override
            public void onError(String s) {
                if (getView() == null) {
                    return;
                }
                getView().hideProgress();
            }
        }));
    }
}
