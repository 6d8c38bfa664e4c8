/*
 * The Presenter's cancleOrder takes an order number and a refund reason; the View offers data-free
 * sucess and fail callbacks.
 */
package com.veltevik.culture.mvp.contract;

import com.veltevik.culture.mvp.base.IPresenter;
import com.veltevik.culture.mvp.base.IView;

public interface CancleOrderContract {

    interface View extends IView {
        void sucess();

        void fail();
    }

    interface Presenter extends IPresenter<View> {
        void cancleOrder(String orderSn, String refundReason);
    }

}
