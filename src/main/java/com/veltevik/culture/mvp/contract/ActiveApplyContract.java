/*
 * A View offers data-free sucess and fail callbacks; the Presenter's apply takes an active_id and
 * a phone string.
 */
package com.veltevik.culture.mvp.contract;

import com.veltevik.culture.mvp.base.IPresenter;
import com.veltevik.culture.mvp.base.IView;

public interface ActiveApplyContract {

    interface View extends IView {
        void sucess();

        void fail();
    }

    interface Presenter extends IPresenter<View> {
        void apply(String active_id, String phone);
    }

}
