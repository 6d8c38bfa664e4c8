/*
 * A View receives a list of IntegralRecord through success, with no failure callback; the
 * Presenter's getList takes two ints, named list and pageSize.
 */
package com.veltevik.culture.mvp.contract;

import com.veltevik.culture.mvp.base.IPresenter;
import com.veltevik.culture.mvp.base.IView;
import com.veltevik.culture.mvp.bean.IntegralRecord;

import java.util.List;

public interface IntegralRecordContract {

    interface View extends IView {
        void success(List<IntegralRecord> integralRecods);
    }

    interface Presenter extends IPresenter<View> {
        void getList(int list, int pageSize);
    }

}
