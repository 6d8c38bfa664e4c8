/*
 * The Presenter's netIdentityAuth takes a name, a number and a phone, all strings; the View gets a
 * Balance through success, or gets a bare fail.
 */
package com.veltevik.culture.mvp.contract;

import com.veltevik.culture.mvp.base.IPresenter;
import com.veltevik.culture.mvp.base.IView;
import com.veltevik.culture.mvp.bean.Balance;

public interface IdentityAuthContract {

    interface View extends IView {
        void success(Balance balance);
        void fail();
    }

    interface Presenter extends IPresenter<View> {
        void netIdentityAuth(String name, String nu, String phone);
    }

}
