/*
 * Requests seat data for one goods id through SeatInteractor and passes the outcome to the
 * attached view. A progress indicator opens before the request. The view then receives either the
 * seat response or a failure signal, and the progress closes. The request's subscription is added
 * to mCompositeSubscription, which is held by BasePresenter.
 */
package com.veltevik.culture.mvp.presenter;

import com.veltevik.culture.common.callback.RequestCallBack;
import com.veltevik.culture.mvp.base.BasePresenter;
import com.veltevik.culture.mvp.bean.seat.SeatResponse;
import com.veltevik.culture.mvp.contract.SeatContarct;
import com.veltevik.culture.mvp.interactor.SeatInteractor;

import javax.inject.Inject;

public class SeatPresenter extends BasePresenter<SeatContarct.View, Void>
        implements SeatContarct.Presenter {

    private final SeatInteractor interactor;

    @Inject
    public SeatPresenter(SeatInteractor interactor) {
        this.interactor = interactor;
    }

    @Override
    public void getSeat(String goodsId) {
        // Each callback reads getView() afresh and does nothing when it is null, so a response
        // that arrives with no view attached is dropped.
        mCompositeSubscription.add(interactor.getSeat(goodsId, new RequestCallBack<SeatResponse>() {
            @Override
            public void beforeRequest() {
                if (getView()!=null){
                    getView().showProgress("");
                }
            }

            @Override
            public void onSuccess(SeatResponse seatResponse) {
                if (getView()!=null){
                    getView().seat(seatResponse);
                    getView().hideProgress();
                }
            }

            @Override
            public void onError(String e) {
                if (getView()!=null){
                    getView().fail();
                    getView().hideProgress();
                }
            }
        }));
    }
}
