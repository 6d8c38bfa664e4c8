/*
 * A View receives HomeData through getHomeData, or gets a bare getFail; netGetHomeData takes
 * areaId and payType as doubles, clauseName and goodName as ints, and a supplierName string.
 */
package com.veltevik.culture.mvp.contract;

import com.veltevik.culture.mvp.base.IPresenter;
import com.veltevik.culture.mvp.base.IView;
import com.veltevik.culture.mvp.bean.HomeData;

public interface HomeContract {

    interface View extends IView {
        void getHomeData(HomeData homeData);
        void getFail();
    }

    interface Presenter extends IPresenter<View> {
        void netGetHomeData(double areaId, double payType, int clauseName, int goodName, String supplierName);
    }

}
