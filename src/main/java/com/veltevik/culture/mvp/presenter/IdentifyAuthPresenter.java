/*
 * Submits a real name, ID card number and mobile number through IdentityAuthInteractor and, on
 * success, passes the returned Balance to the IdentityAuthContract view's success method. The
 * request's subscription is added to the inherited mCompositeSubscription, and the success
 * callback checks getView() before using it.
 */
package com.veltevik.culture.mvp.presenter;

import com.veltevik.culture.common.callback.RequestCallBack;
import com.veltevik.culture.mvp.base.BasePresenter;
import com.veltevik.culture.mvp.bean.Balance;
import com.veltevik.culture.mvp.contract.IdentityAuthContract;
import com.veltevik.culture.mvp.interactor.IdentityAuthInteractor;

import javax.inject.Inject;

public class IdentifyAuthPresenter extends BasePresenter<IdentityAuthContract.View, Void> implements IdentityAuthContract.Presenter {
    private final IdentityAuthInteractor interactor;

    @Inject
    public IdentifyAuthPresenter(IdentityAuthInteractor mIdentityAuthInteractor) {
        this.interactor = mIdentityAuthInteractor;
    }

    @Override
    public void netIdentityAuth(String realName, String iDCard, String mobile) {
        // The three strings are forwarded unchanged and in the same order; this class does no
        // validation of them.
        mCompositeSubscription.add(interactor.identityAuth(realName, iDCard, mobile, new RequestCallBack<Balance>() {
            @Override
            public void beforeRequest() {
                if (getView() == null) {
                    return;
                }
            }

            @Override
            public void onSuccess(Balance data) {
                // A null view means the result arrived with no view attached, so the Balance is
                // dropped.
                if (getView() == null) {
                    return;
                }
                getView().success(data);
            }

            @Override
            public void onError(String errorMsg) {

            }
        }));
    }
}
