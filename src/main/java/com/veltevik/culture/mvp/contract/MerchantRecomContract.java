/*
 * A View receives a list of CinemaBean through merchantList, or gets a bare fail; the Presenter's
 * getMerchantList takes hot and page ints, then longitude and latitude as doubles, in that order.
 */
package com.veltevik.culture.mvp.contract;

import com.veltevik.culture.mvp.base.IPresenter;
import com.veltevik.culture.mvp.base.IView;
import com.veltevik.culture.mvp.bean.cinema.CinemaBean;

import java.util.List;

public interface MerchantRecomContract {

    interface View extends IView {
        void merchantList(List<CinemaBean> cinemaBeans);
        void fail();
    }

    interface Presenter extends IPresenter<View> {
        void getMerchantList(int hot, int page, double longitude,double latitude);
    }

}
