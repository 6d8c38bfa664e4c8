/*
 * Pairs a presenter that takes user id, mobile, schedule id and a single seatIds string with a
 * view that receives a SeatLock.
 */
package com.veltevik.culture.mvp.contract;

import com.veltevik.culture.mvp.base.IPresenter;
import com.veltevik.culture.mvp.base.IView;
import com.veltevik.culture.mvp.bean.seat.SeatLock;

public interface SeatLockContract {

    interface View extends IView {

        void seatLock(SeatLock seatLock);

    }

    interface Presenter extends IPresenter<SeatLockContract.View> {

        void seatLock(String userId, String mobile, String scheduleId, String seatIds);
    }
}
