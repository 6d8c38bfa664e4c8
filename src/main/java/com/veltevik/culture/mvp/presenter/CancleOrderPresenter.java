/*
 * Cancels an order through the order interactor, using orderId and payType, and tells the view
 * only whether it worked. No progress indicator is used because beforeRequest is empty. The
 * response body is ignored, and the error message is not forwarded to the view.
 */
package com.veltevik.culture.mvp.presenter;

import com.veltevik.culture.common.callback.RequestCallBack;
import com.veltevik.culture.mvp.base.BasePresenter;
import com.veltevik.culture.mvp.contract.CancleOrderContract;
import com.veltevik.culture.mvp.interactor.OrderInteractor;

import javax.inject.Inject;

public class CancleOrderPresenter extends BasePresenter<CancleOrderContract.View, Void> implements CancleOrderContract.Presenter {
    private final OrderInteractor interactor;

    @Inject
    public CancleOrderPresenter(OrderInteractor interactor) {
        super();
        this.interactor = interactor;
    }

    @Override
    public void cancleOrder(String orderId, String payType) {
        // The subscription is added to mCompositeSubscription so it can be unsubscribed together
        // with the presenter's other requests.
        mCompositeSubscription.add(interactor.cancleOrder(orderId, payType, new RequestCallBack<Object>() {
            @Override
            public void beforeRequest() {

            }

            @Override
            public void onSuccess(Object resp) {
                // The null check means a response that arrives with no view is simply ignored.
                if (getView() != null) {
                    getView().sucess();
                }
            }

            @Override
            public void onError(String msg) {
                if (getView() != null) {
                    getView().fail();
                }
            }
        }));

    }


}
