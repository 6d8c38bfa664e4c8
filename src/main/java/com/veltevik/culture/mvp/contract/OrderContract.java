/*
 * Serves two order lists through requests with the same argument shape: supplierName, clauseName
 * and pageSize. The View receives an OrderListResponse through undone or complete, or gets a bare
 * fail.
 */
package com.veltevik.culture.mvp.contract;

import com.veltevik.culture.mvp.base.IPresenter;
import com.veltevik.culture.mvp.base.IView;
import com.veltevik.culture.mvp.bean.order.OrderListResponse;

public interface OrderContract {

    interface View extends IView {
        void fail();
        void undone(OrderListResponse response);

        void complete(OrderListResponse response);
    }

    interface Presenter extends IPresenter<View> {
        void getOrderUndone(String supplierName, int clauseName,int pageSize);

        void getOrderComplete(String supplierName, int clauseName,int pageSize);
    }

}
