/*
 * Declares the pay-password view and presenter pair: the presenter takes requests to read status,
 * modify, set, reset or validate a pay password and to update a switch flag, and the view has
 * callbacks named after each request, with status arriving as a Condition.
 */
package com.veltevik.culture.mvp.contract;

import com.veltevik.culture.mvp.base.IPresenter;
import com.veltevik.culture.mvp.base.IView;
import com.veltevik.culture.mvp.bean.Condition;

public interface PayPasswordContract {

    interface View extends IView {

        void payPwdStatus(Condition change);

        void modifyPayPwdSuccess();

        void setPayPwdSuccess();

        void resetPayPwdSuccess();

        void validatePwdSuccess();

        void updateSwitch();

    }

    interface Presenter extends IPresenter<PayPasswordContract.View> {

        void getPayPwdStatus();

        void modifyPayPwd(String oldPwd, String newPwd);

        void setPayPassword(String payPwd, String confPayPwd, String verifyCode);

        void resetPayPwd(String newPwd, String confPayPwd, String verifyCode);

        void validatePayPwd(String localPassword);

        void updateSwitch(String flag);
    }
}
