/*
 * Pairs presenter requests to update a nickname or an avatar string with view success and fail
 * callbacks shared by both.
 */
package com.veltevik.culture.mvp.contract;

import com.veltevik.culture.mvp.base.IPresenter;
import com.veltevik.culture.mvp.base.IView;

public interface UpdateUserContract {

    interface View extends IView {

        void success();

        void fail();
    }

    interface Presenter extends IPresenter<UpdateUserContract.View>{

        void netUpdateNiName(String name);

        void netUpdateImg(String avatar);
    }
}
