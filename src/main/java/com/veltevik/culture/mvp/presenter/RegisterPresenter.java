/*
 * Registers in one call with tel, pwd and code: netRegister goes to RegisterInteractor. On success
 * the returned User is stored through AppUtils.setUser before the view is told through
 * RegisterSuccess(). On error the view's hideProgress() is called, although this presenter never
 * calls showProgress itself.
 */
package com.veltevik.culture.mvp.presenter;

import com.veltevik.culture.common.callback.RequestCallBack;
import com.veltevik.culture.mvp.base.BasePresenter;
import com.veltevik.culture.mvp.bean.User;
import com.veltevik.culture.mvp.contract.RegisterContract;
import com.veltevik.culture.mvp.interactor.RegisterInteractor;
import com.veltevik.culture.util.AppUtils;

import javax.inject.Inject;

public class RegisterPresenter extends BasePresenter<RegisterContract.View, Void> implements RegisterContract.Presenter {
    private final RegisterInteractor interactor;

    @Inject
    public RegisterPresenter(RegisterInteractor interactor) {
        this.interactor = interactor;
    }

    @Override
    public void netRegister(String tel, String pwd, String code) {
        mCompositeSubscription.add(interactor.netRegister(tel, pwd, code, new RequestCallBack<User>() {
            @Override
            public void beforeRequest() {

            }

            @Override
            public void onSuccess(User user) {
                // Stored before the view check, so the user is saved even with no view attached.
                AppUtils.setUser(user);
                if (getView() == null) {
                    return;
                }
                getView().RegisterSuccess();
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
