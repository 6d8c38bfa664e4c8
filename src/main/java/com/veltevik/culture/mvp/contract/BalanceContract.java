/*
 * A View receives a CardBalance through success, with no failure callback declared; the
 * Presenter's getBalance takes a phone string.
 */
package com.veltevik.culture.mvp.contract;

import com.veltevik.culture.mvp.base.IPresenter;
import com.veltevik.culture.mvp.base.IView;
import com.veltevik.culture.mvp.bean.CardBalance;

public interface BalanceContract {

    interface View extends IView {
        void success(CardBalance cardBalance);

    }

    interface Presenter extends IPresenter<View> {
        void getBalance(String phone);
    }

}
