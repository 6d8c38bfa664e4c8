/*
 * A View receives a BookDetails through sucess, or gets a bare fail; the Presenter's getDetail
 * takes an order id string.
 */
package com.veltevik.culture.mvp.contract;

import com.veltevik.culture.mvp.base.IPresenter;
import com.veltevik.culture.mvp.base.IView;
import com.veltevik.culture.mvp.bean.book.BookDetails;

public interface BookSubscribeDetailContract {

    interface View extends IView {
        void sucess(BookDetails bookDetails);

        void fail();
    }

    interface Presenter extends IPresenter<View> {
        void getDetail(String orderId);
    }

}
