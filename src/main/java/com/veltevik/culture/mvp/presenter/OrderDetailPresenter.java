/*
 * Fetches one order's details by id and num through OrderInteractor and shows a progress indicator
 * while the request runs. beforeRequest shows progress. Success passes the OrderDetailBean to the
 * view's sucess method and then hides progress. Error only hides progress, so the message never
 * reaches the view. Every view call is guarded by a getView null check, and the subscription joins
 * the composite from BasePresenter.
 */
package com.veltevik.culture.mvp.presenter;

import com.veltevik.culture.common.callback.RequestCallBack;
import com.veltevik.culture.mvp.base.BasePresenter;
import com.veltevik.culture.mvp.bean.order.OrderDetailBean;
import com.veltevik.culture.mvp.contract.OrderDetailContract;
import com.veltevik.culture.mvp.interactor.OrderInteractor;

import javax.inject.Inject;

public class OrderDetailPresenter extends BasePresenter<OrderDetailContract.View,Void> implements OrderDetailContract.Presenter {

    /**
     * Assigned once in the constructor and only read by orderDetail after that.
     */
    private  OrderInteractor interactor;

    @Inject
    public OrderDetailPresenter(OrderInteractor interactor) {
      this.interactor =interactor;
    }

    @Override
    public void orderDetail(String id,String num) {
        // id and num are forwarded unchanged and in that order to getOrderDetail.
        mCompositeSubscription.add(interactor.getOrderDetail(id, num, new RequestCallBack<OrderDetailBean>() {
            @Override
            public void beforeRequest() {
                if (getView() != null){
                    getView().showProgress("");
                }
            }

            @Override
            public void onSuccess(OrderDetailBean demest) {
                if (getView() != null){
                    // sucess is called before hideProgress, so the detail is handed over while the
                    // indicator is still showing.
                    getView().sucess(demest);
                    getView().hideProgress();
                }
            }

            @Override
            public void onError(String msg) {
                if (getView() != null){
                    getView().hideProgress();
                }
            }
        }));
    }
}
