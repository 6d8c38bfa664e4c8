/*
 * A View receives a list of ActiveBean through sucess, or gets a bare fail; the Presenter's
 * getActive asks for one page by page number and page size.
 */
package com.veltevik.culture.mvp.contract;

import com.veltevik.culture.mvp.base.IPresenter;
import com.veltevik.culture.mvp.base.IView;
import com.veltevik.culture.mvp.bean.article.ActiveBean;

import java.util.List;

public interface ActiveContract {

    interface View extends IView {
        void sucess(List<ActiveBean> articles);

        void fail();
    }

    interface Presenter extends IPresenter<View> {
        void getActive(int page, int pageSize);
    }

}
