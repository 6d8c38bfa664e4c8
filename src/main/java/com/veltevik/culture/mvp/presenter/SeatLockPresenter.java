/*
 * Asks the injected SeatInteractor to lock a seat, given a token, scheduleId, seatId and identity,
 * and hands the resulting SeatLock to the view. A progress message is shown before the request and
 * hidden on success or error.
 */
package com.veltevik.culture.mvp.presenter;

import com.veltevik.culture.common.callback.RequestCallBack;
import com.veltevik.culture.mvp.base.BasePresenter;
import com.veltevik.culture.mvp.bean.seat.SeatLock;
import com.veltevik.culture.mvp.contract.SeatLockContract;
import com.veltevik.culture.mvp.interactor.SeatInteractor;

import javax.inject.Inject;

public class SeatLockPresenter extends BasePresenter<SeatLockContract.View, Void> implements SeatLockContract.Presenter {
    private final SeatInteractor interactor;

    @Inject
    public SeatLockPresenter(SeatInteractor interactor) {
        this.interactor = interactor;
    }

    @Override
    public void seatLock(String token, String scheduleId, String seatId, String identity) {
        // All four strings are forwarded in the order they are received; they share one type, so a
        // swap would still compile.
        mCompositeSubscription.add(interactor.seatLock(token, scheduleId, seatId, identity, new RequestCallBack<SeatLock>() {
            @Override
            public void beforeRequest() {
                if (getView() == null) {
                    return;
                }
                getView().showProgress("提交中...");
            }

            @Override
            public void onSuccess(SeatLock seatLock) {
                if (getView() == null) {
                    return;
                }
                // hideProgress runs before seatLock(seatLock), so the indicator is gone by the
                // time the view handles the lock result.
                getView().hideProgress();
                getView().seatLock(seatLock);
            }

            @Override
            public void onError(String s) {
                if (getView() == null) {
                    return;
                }
                getView().hideProgress();
            }
        }));
    }
}
