/*
 * A View receives a CinemaInfoBean through cinemaInfo, with no failure callback declared; the
 * Presenter's indexCinema takes one store id string.
 */
package com.veltevik.culture.mvp.contract;

import com.veltevik.culture.mvp.base.IPresenter;
import com.veltevik.culture.mvp.base.IView;
import com.veltevik.culture.mvp.bean.cinema.CinemaInfoBean;

public interface CinemaDetailContract {

    interface View extends IView {
        void cinemaInfo(CinemaInfoBean infoBean);
    }

    interface Presenter extends IPresenter<View> {
        void indexCinema(String baiduLeaseMerchantStoreId);
    }

}
