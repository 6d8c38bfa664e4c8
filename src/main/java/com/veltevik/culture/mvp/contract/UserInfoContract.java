/*
 * Pairs a parameterless user info request with success and fail callbacks; the presenter is typed
 * on the nested View.
 */
package com.veltevik.culture.mvp.contract;

import com.veltevik.culture.mvp.base.IPresenter;
import com.veltevik.culture.mvp.base.IView;

public interface UserInfoContract {

    interface View extends IView {

        void success();

        void fail();
    }

    interface Presenter extends IPresenter<View> {

        void netUserInfo();
    }
}
