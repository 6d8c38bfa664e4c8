/*
 * Fetches one order's details by id: getStatus asks the injected PayStatusInteractor for an
 * OrderDetailBean and adds the returned value to mCompositeSubscription. The view is told of three
 * stages: load() before the request, ticket(bean) with the details on success, and fail() on
 * error.
 */
package com.veltevik.culture.mvp.presenter;

import com.veltevik.culture.common.callback.RequestCallBack;
import com.veltevik.culture.mvp.base.BasePresenter;
import com.veltevik.culture.mvp.bean.order.OrderDetailBean;
import com.veltevik.culture.mvp.contract.PayStatusContract;
import com.veltevik.culture.mvp.interactor.PayStatusInteractor;

import javax.inject.Inject;

public class PayStatusPresenter extends BasePresenter<PayStatusContract.View, Void> implements PayStatusContract.Presenter {
    private PayStatusInteractor interactor;

    @Inject
    public PayStatusPresenter(PayStatusInteractor interactor) {
        this.interactor = interactor;
    }

    @Override
    public void getStatus(String id) {
        mCompositeSubscription.add(interactor.getStatus(id, new RequestCallBack<OrderDetailBean>() {
            @Override
            public void beforeRequest() {
                if (getView()==null){
                    return;
                }
                // load() is called from beforeRequest, so the view can show a loading state before
                // any result arrives; every stage is skipped when getView() is null.
                getView().load();
            }

            @Override
            public void onSuccess(OrderDetailBean bean) {
                if (getView()==null){
                    return;
                }
                getView().ticket(bean);
            }

            @Override
            public void onError(String s) {
                if (getView()==null){
                    return;
                }
                getView().fail();
            }
        }));
    }
}
