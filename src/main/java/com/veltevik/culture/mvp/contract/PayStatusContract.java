/*
 * Pairs a presenter that queries status by order id with a view that receives an OrderDetailBean,
 * a failure signal or a load signal.
 */
package com.veltevik.culture.mvp.contract;

import com.veltevik.culture.mvp.base.IPresenter;
import com.veltevik.culture.mvp.base.IView;
import com.veltevik.culture.mvp.bean.order.OrderDetailBean;

public interface PayStatusContract {

    interface View extends IView {

        void ticket(OrderDetailBean orderDetailBean);

        void fail();

        void load();
    }

    interface Presenter extends IPresenter<PayStatusContract.View> {

        void getStatus(String orderId);
    }
}
