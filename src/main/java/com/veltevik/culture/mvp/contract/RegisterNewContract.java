/*
 * Declares a presenter with an identity check taking phone, id card and name and a register call
 * that adds password and repeated password, each with its own view success callback.
 */
package com.veltevik.culture.mvp.contract;

import com.veltevik.culture.mvp.base.IPresenter;
import com.veltevik.culture.mvp.base.IView;

public interface RegisterNewContract {

    interface View extends IView {

        void identitySuccess();

        void registerSuccess();

    }

    interface Presenter extends IPresenter<RegisterNewContract.View>{

        void identityPhone(String phone, String idCard, String name);

        void register(String phone, String pwd, String rePwd, String idCard, String name);
    }
}
