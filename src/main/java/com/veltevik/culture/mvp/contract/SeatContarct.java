/*
 * Pairs a presenter that requests seats for a schedule id with a view that receives a SeatResponse
 * or a failure signal.
 */
package com.veltevik.culture.mvp.contract;

import com.veltevik.culture.mvp.base.IPresenter;
import com.veltevik.culture.mvp.base.IView;
import com.veltevik.culture.mvp.bean.seat.SeatResponse;

public interface SeatContarct {

    interface View extends IView {

        void seat(SeatResponse response);

        void fail();
    }

    interface Presenter extends IPresenter<SeatContarct.View> {

        void getSeat(String scheduleId);
    }
}
