/*
 * A View receives a list of OtherBean through success, or gets a bare fail; the Presenter's book
 * method takes page and pageSize ints plus three strings: type, coupon_id and status.
 */
package com.veltevik.culture.mvp.contract;

import com.veltevik.culture.mvp.base.IPresenter;
import com.veltevik.culture.mvp.base.IView;
import com.veltevik.culture.mvp.bean.book.OtherBean;

import java.util.List;

public interface BookSearchContract {

    interface View extends IView {
        void success(List<OtherBean> books);

        void fail();
    }

    interface Presenter extends IPresenter<View> {
        void book( int page, int pageSize, String type, String coupon_id, String status);
    }

}
