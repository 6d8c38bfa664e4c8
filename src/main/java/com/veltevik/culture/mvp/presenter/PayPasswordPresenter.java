/*
 * Drives the pay-password actions: it fetches a status Condition, sets a password, validates one,
 * modifies it, resets it and updates a switch. Each action is one call on the injected
 * PayPasswordInteractor, with a callback, and the interactor's return value is added to
 * mCompositeSubscription. Success reaches the view through one method per action, such as
 * payPwdStatus(condition) or modifyPayPwdSuccess(). Only setPayPassword shows a progress
 * indicator, and it hides it again on both success and error.
 */
package com.veltevik.culture.mvp.presenter;

import com.veltevik.culture.common.callback.RequestCallBack;
import com.veltevik.culture.mvp.base.BasePresenter;
import com.veltevik.culture.mvp.bean.Condition;
import com.veltevik.culture.mvp.contract.PayPasswordContract;
import com.veltevik.culture.mvp.interactor.PayPasswordInteractor;

import javax.inject.Inject;

public class PayPasswordPresenter extends BasePresenter<PayPasswordContract.View, Void> implements PayPasswordContract.Presenter {
    private final PayPasswordInteractor interactor;

    @Inject
    public PayPasswordPresenter(PayPasswordInteractor interactor) {
        this.interactor = interactor;
    }


    @Override
    public void getPayPwdStatus() {
        // The Condition is handed to the view unchanged through payPwdStatus; this presenter does
        // not read any of its fields.
        mCompositeSubscription.add(interactor.getPayPwdStatus(new RequestCallBack<Condition>() {
            @Override
            public void beforeRequest() {

            }

            @Override
            public void onSuccess(Condition condition) {
                if (getView() == null) {
                    return;
                }
                getView().payPwdStatus(condition);
            }

            @Override
            public void onError(String s) {
                if (getView() == null) {
                    return;
                }
            }
        }));
    }

    @Override
    public void setPayPassword(String pwd, String token, String phone) {
        mCompositeSubscription.add(interactor.setPayPwd(pwd, token, phone, new RequestCallBack<Object>() {
            @Override
            public void beforeRequest() {
                if (getView() == null) {
                    return;
                }
                getView().showProgress("");
            }

            @Override
            public void onSuccess(Object data) {
                if (getView() == null) {
                    return;
                }
                // hideProgress runs before setPayPwdSuccess, so the indicator shown in
                // beforeRequest is gone before the view reacts to success; onError hides it too,
                // so either outcome clears it.
                getView().hideProgress();
                getView().setPayPwdSuccess();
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
    public void validatePayPwd(String pwd) {
        // Only the password goes to the interactor, and the view hears of success only through
        // validatePwdSuccess(), which carries no data.
        mCompositeSubscription.add(interactor.validatePayPwd(pwd, new RequestCallBack<Object>() {
            @Override
            public void beforeRequest() {
                if (getView() == null) {
                    return;
                }
            }

            @Override
            public void onSuccess(Object data) {
                if (getView() == null) {
                    return;
                }
                getView().validatePwdSuccess();
            }

            @Override
            public void onError(String s) {
                if (getView() == null) {
                    return;
                }
            }
        }));
    }

    @Override
    public void modifyPayPwd(String oldPwd, String newPwd) {
        // The old and new passwords are forwarded in that order, unchanged. The response is typed
        // Object and ignored, so modifyPayPwdSuccess() gets no data.
        mCompositeSubscription.add(interactor.modifyPayPwd(oldPwd, newPwd, new RequestCallBack<Object>() {
            @Override
            public void beforeRequest() {

            }

            @Override
            public void onSuccess(Object o) {
                if (getView() == null) {
                    return;
                }
                getView().modifyPayPwdSuccess();
            }

            @Override
            public void onError(String s) {

            }
        }));
    }

    @Override
    public void resetPayPwd(String newPwd, String token, String phone) {
        // Unlike modifyPayPwd, no old password is sent: newPwd travels with a token and phone, the
        // same pair that setPayPassword sends.
        mCompositeSubscription.add(interactor.resetPayPwd(newPwd, token, phone, new RequestCallBack<Object>() {
            @Override
            public void beforeRequest() {

            }

            @Override
            public void onSuccess(Object o) {
                if (getView() == null) {
                    return;
                }
                getView().resetPayPwdSuccess();
            }

            @Override
            public void onError(String s) {

            }
        }));
    }

    @Override
    public void updateSwitch(String pwd) {
        // pwd is forwarded to updatePaySwitch. The response is ignored and the view's
        // updateSwitch() takes no arguments, so the view gets no new switch state from here.
        mCompositeSubscription.add(interactor.updatePaySwitch(pwd, new RequestCallBack<Object>() {
            @Override
            public void beforeRequest() {

            }

            @Override
            public void onSuccess(Object o) {
                if (getView() == null) {
                    return;
                }
                getView().updateSwitch();
            }

            @Override
            public void onError(String s) {

            }
        }));
    }
}
