/*
 * Declares two login password requests, one with password, confirmation and phone number and one
 * with phone number and a value named encrypt, sharing a single success callback.
 */
package com.veltevik.culture.mvp.contract;

import com.veltevik.culture.mvp.base.IPresenter;
import com.veltevik.culture.mvp.base.IView;

public interface UpdateLoginPwdContract {

    interface View extends IView {

        void success();

    }

    interface Presenter extends IPresenter<UpdateLoginPwdContract.View>{

        void netUpdateLgPwd(String pwdInput, String confirmPwd, String phoneNumber);

        void modifyLoginPwd(String phoneNumber, String encrypt);
    }
}
