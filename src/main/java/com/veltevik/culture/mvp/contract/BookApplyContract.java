/*
 * A View receives a list of BookApplyBean through success, or gets a bare fail; the Presenter's
 * book method asks for one page by page number and page size.
 */
package com.veltevik.culture.mvp.contract;

import com.veltevik.culture.mvp.base.IPresenter;
import com.veltevik.culture.mvp.base.IView;
import com.veltevik.culture.mvp.bean.book.BookApplyBean;

import java.util.List;

public interface BookApplyContract {

    interface View extends IView {
        void success(List<BookApplyBean> books);
        void fail();
    }

    interface Presenter extends IPresenter<View> {
        void book(int page, int pageSize);
    }

}
