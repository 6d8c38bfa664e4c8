/*
 * Pairs a view callback that receives an OrderDetailBean with a presenter call taking an order id
 * and a user id, bound through IPresenter.
 */
package com.veltevik.culture.mvp.contract;

import com.veltevik.culture.mvp.base.IPresenter;
import com.veltevik.culture.mvp.base.IView;
import com.veltevik.culture.mvp.bean.order.OrderDetailBean;

public interface OrderDetailContract {

    interface View extends IView {

        void sucess(OrderDetailBean orderDetailBean);


    }

    interface Presenter extends IPresenter<OrderDetailContract.View> {

        void orderDetail(String orderId, String userId);
    }
}
