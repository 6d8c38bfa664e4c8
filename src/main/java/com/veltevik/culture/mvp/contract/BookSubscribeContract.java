/*
 * The Presenter's subscribe takes a book name, book number and author, the same three values
 * ReserveParams holds, plus a phone; the View offers data-free success and fail callbacks.
 */
package com.veltevik.culture.mvp.contract;

import com.veltevik.culture.mvp.base.IPresenter;
import com.veltevik.culture.mvp.base.IView;

public interface BookSubscribeContract {

    interface View extends IView {
        void success();
        void fail();
    }

    interface Presenter extends IPresenter<View> {
        void subscribe(String bookName, String bookNo, String author, String phone);
    }

}
