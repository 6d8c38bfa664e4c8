/*
 * Places an order for a goods id and the chosen seats through OrderInteractor. It passes either
 * the created OrderInfoBean or the error text to the view. The request's subscription is tracked
 * in mCompositeSubscription from BasePresenter.
 */
package com.veltevik.culture.mvp.presenter;

import com.veltevik.culture.common.callback.RequestCallBack;
import com.veltevik.culture.mvp.base.BasePresenter;
import com.veltevik.culture.mvp.bean.order.OrderInfoBean;
import com.veltevik.culture.mvp.contract.SubmitOrderContract;
import com.veltevik.culture.mvp.interactor.OrderInteractor;

import javax.inject.Inject;

public class SubmitOrderPresenter extends BasePresenter<SubmitOrderContract.View, Void>
        implements SubmitOrderContract.Presenter {
    private OrderInteractor interactor;

    @Inject
    public SubmitOrderPresenter(OrderInteractor interactor) {
        this.interactor = interactor;
    }

    @Override
    public void submitOrder(String goodsId, String listSeatNo) {
        // listSeatNo is a single string passed straight to the interactor. No progress is shown,
        // and on error the error string goes to showMsg() when a view is attached.
        mCompositeSubscription.add(interactor.submitOrder(goodsId, listSeatNo, new RequestCallBack<OrderInfoBean>() {
            @Override
            public void beforeRequest() {

            }

            @Override
            public void onSuccess( OrderInfoBean orderList) {
                if (getView() != null) {
                    getView().sucess(orderList);
                }
            }

            @Override
            public void onError(String e) {
                if (getView() != null) {
                    getView().showMsg(e);
                }
            }
        }));
    }
}
