/*
 * A View receives a list of Adv through banner, or gets a bare startAdvFail; the Presenter's
 * getBanner takes no arguments, so it has no paging.
 */
package com.veltevik.culture.mvp.contract;

import com.veltevik.culture.mvp.base.IPresenter;
import com.veltevik.culture.mvp.base.IView;
import com.veltevik.culture.mvp.bean.Adv;

import java.util.List;

public interface BannerContract {

    interface View extends IView {
        void banner(List<Adv> advs);

        void startAdvFail();
    }

    interface Presenter extends IPresenter<View> {
        void getBanner();
    }

}
