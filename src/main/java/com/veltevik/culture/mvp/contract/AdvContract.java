/*
 * A View receives one Adv through startAdv, or gets a bare startAdvFail; the Presenter's
 * getStartAdv takes no arguments.
 */
package com.veltevik.culture.mvp.contract;

import com.veltevik.culture.mvp.base.IPresenter;
import com.veltevik.culture.mvp.base.IView;
import com.veltevik.culture.mvp.bean.Adv;

public interface AdvContract {

    interface View extends IView {
        void startAdv(Adv adv);
        void startAdvFail();
    }

    interface Presenter extends IPresenter<View> {
        void getStartAdv();
    }

}
