/*
 * Fetches a Balance through IntegralInteractor, with no arguments, and passes it to the
 * IntegralContract view's integral method. The subscription is added to the inherited
 * mCompositeSubscription, and the success callback returns early when no view is attached.
 */
package com.veltevik.culture.mvp.presenter;

import com.veltevik.culture.common.callback.RequestCallBack;
import com.veltevik.culture.mvp.base.BasePresenter;
import com.veltevik.culture.mvp.bean.Balance;
import com.veltevik.culture.mvp.contract.IntegralContract;
import com.veltevik.culture.mvp.interactor.IntegralInteractor;

import javax.inject.Inject;

public class IntegralPresenter extends BasePresenter<IntegralContract.View, Void> implements IntegralContract.Presenter {
    private final IntegralInteractor interactor;

    @Inject
    public IntegralPresenter(IntegralInteractor interactor){
        this.interactor = interactor;
    }
    @Override
    public void getIntegral() {
        // The request carries no parameters, so repeated calls ask the interactor for the same
        // data each time.
        mCompositeSubscription.add(interactor.getIntegral(new RequestCallBack<Balance>() {
            @Override
            public void beforeRequest() {

            }

            @Override
            public void onSuccess(Balance data) {
                // A null view means the Balance arrived with no view attached, so it is dropped.
                if (getView() == null) {
                    return;
                }
                getView().integral(data);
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
