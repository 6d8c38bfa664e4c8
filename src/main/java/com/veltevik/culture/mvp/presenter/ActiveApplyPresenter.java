/*
 * Sends an event id and phone number to ActiveInteractor.activeApply and reflects the outcome on
 * the view. The returned Subscription is added to the composite subscription inherited from
 * BasePresenter. Each callback first checks getView() for null, so a reply that arrives with no
 * view attached is dropped. Progress is shown before the request and hidden on both outcomes,
 * before sucess or fail is called.
 */
package com.veltevik.culture.mvp.presenter;

import com.veltevik.culture.common.callback.RequestCallBack;
import com.veltevik.culture.mvp.base.BasePresenter;
import com.veltevik.culture.mvp.contract.ActiveApplyContract;
import com.veltevik.culture.mvp.interactor.ActiveInteractor;

import javax.inject.Inject;

public class ActiveApplyPresenter extends BasePresenter<ActiveApplyContract.View,Void>
        implements ActiveApplyContract.Presenter {

    /**
     * Public and not final, unlike the interactor fields of the other presenters here, so code
     * outside the class can replace it after injection.
     */
    public ActiveInteractor interactor;

    @Inject
    public ActiveApplyPresenter(ActiveInteractor interactor){
        this.interactor=interactor;
    }

    @Override
    public void apply(String eventId, String phone) {
        mCompositeSubscription.add(interactor.activeApply(eventId,phone, new RequestCallBack<Object>() {
            @Override
            public void beforeRequest() {
                if(getView() != null){
                    getView().showProgress("");
                }
            }

            @Override
            public void onSuccess(Object data) {
                if(getView() !=null){
                    getView().hideProgress();
                    getView().sucess();
                }

            }

            @Override
            public void onError(String message) {
                if(getView() !=null){
                    getView().hideProgress();
                    getView().fail();
                }

            }
        }));
    }
}
