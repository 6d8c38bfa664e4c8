/*
 * Pairs sending a code to a user account with checking an account and code; the view gets an
 * untyped Object after sending and a Str after verifying.
 */
package com.veltevik.culture.mvp.contract;

import com.veltevik.culture.mvp.base.IPresenter;
import com.veltevik.culture.mvp.base.IView;
import com.veltevik.culture.mvp.bean.Str;

public interface SendVerifyCodeContract {

    interface View extends IView {

        void sendCode(Object user);

        void verifySuccess(Str str);
    }

    interface Presenter extends IPresenter<SendVerifyCodeContract.View>{

        void sendVerifyCode(String userAccount);

        void verifyCode(String userAccount, String verifyCode);
    }
}
