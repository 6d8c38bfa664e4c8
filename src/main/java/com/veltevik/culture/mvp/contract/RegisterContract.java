/*
 * Pairs a presenter taking a phone number, password input and code with a view that is told only
 * of success.
 */
package com.veltevik.culture.mvp.contract;

import com.veltevik.culture.mvp.base.IPresenter;
import com.veltevik.culture.mvp.base.IView;

public interface RegisterContract {

    interface View extends IView {

        void RegisterSuccess();

    }

    interface Presenter extends IPresenter<RegisterContract.View>{

        void netRegister(String phone, String pwdInput, String code);
    }
}
