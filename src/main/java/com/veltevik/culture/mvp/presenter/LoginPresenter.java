/*
 * Handles sign-in and sign-out through LoginInteractor. A successful login stores the returned
 * User through AppUtils.setUser before notifying the LoginContract view, and a failed login hides
 * the view's progress. Logout notifies the view only on success. Both requests add their
 * subscriptions to the inherited mCompositeSubscription.
 */
package com.veltevik.culture.mvp.presenter;

import com.veltevik.culture.common.callback.RequestCallBack;
import com.veltevik.culture.mvp.base.BasePresenter;
import com.veltevik.culture.mvp.bean.User;
import com.veltevik.culture.mvp.contract.LoginContract;
import com.veltevik.culture.mvp.interactor.LoginInteractor;
import com.veltevik.culture.util.AppUtils;

import javax.inject.Inject;

public class LoginPresenter extends BasePresenter<LoginContract.View, Void> implements LoginContract.Presenter {
    private final LoginInteractor interactor;

    @Inject
    public LoginPresenter(LoginInteractor loginInteractor) {
        this.interactor = loginInteractor;
    }

    @Override
    public void netLogin(String userName, String pwd, String code) {
        mCompositeSubscription.add(interactor.netLogin(userName, pwd,  new RequestCallBack<User>() {
            @Override
            public void beforeRequest() {
            }

            @Override
            public void onSuccess(User data) {
                // The user is stored before the view check, so it is saved even when the response
                // arrives after the view has been detached; moving this below the early return
                // would lose that.
                AppUtils.setUser(data);
                if (getView() == null) {
                    return;
                }
                getView().loginSuccess();
            }

            @Override
            public void onError(String msg) {
                if (getView() == null) {
                    return;
                }
                // On failure only the progress indicator is cleared; the error message is not
                // passed to the view.
                getView().hideProgress();
            }

        }));
    }

    @Override
    public void netLoginOut() {
        // The logout callback is typed Object, so the response body is never read; success alone
        // triggers the view's loginOut.
        mCompositeSubscription.add(interactor.netLoginOut(new RequestCallBack<Object>() {
            @Override
            public void beforeRequest() {

            }

            @Override
            public void onSuccess(Object data) {
                // A null view means the logout result arrived with no view attached, so no view
                // call is made.
                if (getView() == null) {
                    return;
                }
                getView().loginOut();
            }

            @Override
            public void onError(String s) {
                if (getView() == null) {
                    return;
                }
            }
        }));
    }
}
