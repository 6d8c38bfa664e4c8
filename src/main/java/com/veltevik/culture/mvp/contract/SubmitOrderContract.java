/*
 * Pairs a presenter that submits an order from a seatIds string and a schedule id with a view that
 * receives an OrderInfoBean.
 */
package com.veltevik.culture.mvp.contract;

import com.veltevik.culture.mvp.base.IPresenter;
import com.veltevik.culture.mvp.base.IView;
import com.veltevik.culture.mvp.bean.order.OrderInfoBean;

public interface SubmitOrderContract {

    interface View extends IView {

        void sucess(OrderInfoBean orderInfoBean);

    }

    interface Presenter extends IPresenter<SubmitOrderContract.View> {

        void submitOrder(String seatIds, String scheduleId);
    }
}
