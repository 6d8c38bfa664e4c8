/*
 * A View receives a Balance through integral, with no failure callback; the Presenter's
 * getIntegral takes no arguments.
 */
package com.veltevik.culture.mvp.contract;

import com.veltevik.culture.mvp.base.IPresenter;
import com.veltevik.culture.mvp.base.IView;
import com.veltevik.culture.mvp.bean.Balance;

public interface IntegralContract {

    interface View extends IView {
        void integral(Balance balance);
    }

    interface Presenter extends IPresenter<View> {
        void getIntegral();
    }

}
