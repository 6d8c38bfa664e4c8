/*
 * Pairs a presenter that takes a pay password with a view receiving the status as an untyped
 * Object.
 */
package com.veltevik.culture.mvp.contract;

import com.veltevik.culture.mvp.base.IPresenter;
import com.veltevik.culture.mvp.base.IView;

public interface ValidatePayPwdContract {

    interface View extends IView {

        void payPwdStatus(Object obj);
    }

    interface Presenter extends IPresenter<ValidatePayPwdContract.View> {

        void getPayPwdStatus(String payPwd);
    }
}
