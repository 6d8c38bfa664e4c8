/*
 * The Presenter offers netLogin, which takes phone, password and code strings, and netLoginOut,
 * which takes no arguments; the View's loginSuccess and loginOut carry no data.
 */
package com.veltevik.culture.mvp.contract;

import com.veltevik.culture.mvp.base.IPresenter;
import com.veltevik.culture.mvp.base.IView;

public interface LoginContract {

    interface View extends IView {
        void loginSuccess();

        void loginOut();

    }

    interface Presenter extends IPresenter<View> {
        void netLogin(String phone, String password, String code);

        void netLoginOut();
    }

}
