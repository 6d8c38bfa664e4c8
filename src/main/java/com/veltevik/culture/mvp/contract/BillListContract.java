/*
 * A View receives a list of Bill through success, or gets a bare fail; the Presenter's getBillList
 * asks for one page by page, pageSize and an int type.
 */
package com.veltevik.culture.mvp.contract;

import com.veltevik.culture.mvp.base.IPresenter;
import com.veltevik.culture.mvp.base.IView;
import com.veltevik.culture.mvp.bean.Bill;

import java.util.List;

/**
 * 消费记录
 */
public interface BillListContract {

    interface View extends IView {
        void success(List<Bill> bills);
        void fail();
    }

    interface Presenter extends IPresenter<View> {
        void getBillList(int page, int pageSize, int type);
    }

}
