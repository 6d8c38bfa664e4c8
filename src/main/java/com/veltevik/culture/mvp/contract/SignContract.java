/*
 * Declares two sign requests taking an order id and an int type, one keyed by user id and one by
 * business id, with one view callback taking a SignBean.
 */
package com.veltevik.culture.mvp.contract;

import com.veltevik.culture.mvp.base.IPresenter;
import com.veltevik.culture.mvp.base.IView;
import com.veltevik.culture.mvp.bean.order.SignBean;

public interface SignContract {

    interface View extends IView {

        void sucess(SignBean signBean);

    }

    interface Presenter extends IPresenter<SignContract.View> {

        void sign(String orderId, int type, String userId);

        void businessSign(String orderId, int type, String businessId);
    }
}
