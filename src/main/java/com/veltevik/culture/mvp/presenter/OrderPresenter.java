/*
 * Loads a user's orders a page at a time, as two separate lists. getOrderUndone and
 * getOrderComplete each pass phone, page and pageSize to the injected OrderInteractor along with a
 * callback, and add what the interactor returns to mCompositeSubscription from BasePresenter. On
 * success the whole OrderListResponse goes to the view, through undone() for the first list and
 * complete() for the second. No paging state is kept here, so the caller chooses which page to ask
 * for next.
 */
package com.veltevik.culture.mvp.presenter;

import com.veltevik.culture.common.callback.RequestCallBack;
import com.veltevik.culture.mvp.base.BasePresenter;
import com.veltevik.culture.mvp.bean.order.OrderListResponse;
import com.veltevik.culture.mvp.contract.OrderContract;
import com.veltevik.culture.mvp.interactor.OrderInteractor;

import javax.inject.Inject;

public class OrderPresenter extends BasePresenter<OrderContract.View, Void> implements OrderContract.Presenter {
    /**
     * Set once by the constructor and used by both requests.
     */
    private final OrderInteractor interactor;

    @Inject
    public OrderPresenter(OrderInteractor interactor) {
        this.interactor = interactor;
    }

    @Override
    public void getOrderUndone(String phone, int page, int pageSize) {
        mCompositeSubscription.add(interactor.getOrderUndone(phone,page,pageSize, new RequestCallBack<OrderListResponse>() {
            // Left empty, so neither order request shows a progress indicator from this presenter.
            @Override
            public void beforeRequest() {

            }

            @Override
            public void onSuccess(OrderListResponse orderListResponse) {
                // Each callback returns early when getView() is null, so a response that comes
                // back with no view attached is dropped.
                if (getView() == null) {
                    return;
                }
                getView().undone(orderListResponse);
            }

            @Override
            public void onError(String s) {
                if (getView() == null) {
                    return;
                }
                getView().fail();
            }
        }));
    }

    @Override
    public void getOrderComplete(String phone, int page, int pageSize) {
        // Same request shape as getOrderUndone. Like that method, this one reports a failure
        // to the view, through fail().
        mCompositeSubscription.add(interactor.getOrderComplete(phone,page,pageSize, new RequestCallBack<OrderListResponse>() {
            @Override
            public void beforeRequest() {

            }

            @Override
            public void onSuccess(OrderListResponse orderListResponse) {
                if (getView() == null) {
                    return;
                }
                getView().complete(orderListResponse);
            }

            @Override
            public void onError(String s) {
                if (getView() == null) {
                    return;
                }
                getView().fail();
            }
        }));
    }
}
