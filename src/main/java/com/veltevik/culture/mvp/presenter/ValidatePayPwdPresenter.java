/*
 * Queries the payment-password status for a user name through ValidatePayPwdInteractor and passes
 * the raw result to the view's payPwdStatus(). The request's subscription is added to
 * mCompositeSubscription, and no progress is shown before the request starts.
 */
package com.veltevik.culture.mvp.presenter;

import com.veltevik.culture.common.callback.RequestCallBack;
import com.veltevik.culture.mvp.base.BasePresenter;
import com.veltevik.culture.mvp.contract.ValidatePayPwdContract;
import com.veltevik.culture.mvp.interactor.ValidatePayPwdInteractor;

import javax.inject.Inject;

public class ValidatePayPwdPresenter extends BasePresenter<ValidatePayPwdContract.View,Void>
        implements ValidatePayPwdContract.Presenter{
    private final ValidatePayPwdInteractor interactor;

    @Inject
    public ValidatePayPwdPresenter(ValidatePayPwdInteractor interactor){
        this.interactor = interactor;
    }
    @Override
    public void getPayPwdStatus(String userName) {
        // The success value is typed only as Object and forwarded unchanged, so the view decides
        // how to read the status. When getView() is null, the result is dropped.
        mCompositeSubscription.add(interactor.getPayPwdStatus(userName, new RequestCallBack<Object>() {
            @Override
            public void beforeRequest() {

            }

            @Override
            public void onSuccess(Object object) {

                if (getView()==null){
                    return;
                }
                getView().payPwdStatus(object);
            }

            @Override
            public void onError(String e) {
                // payPwdStatus() is not called on error; the progress closes and the message shows.
                if (getView()==null){
                    return;
                }
                getView().hideProgress();
                getView().showMsg(e);
            }
        }));
    }

}
