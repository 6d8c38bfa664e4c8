/*
 * A View receives a CinemaPlayerBean through sucess, or gets a bare fail; cinemaShowInfo takes a
 * merchant id, is_cinema and wanna ints, longitude before latitude as doubles, and a show date
 * string.
 */
package com.veltevik.culture.mvp.contract;

import com.veltevik.culture.mvp.base.IPresenter;
import com.veltevik.culture.mvp.base.IView;
import com.veltevik.culture.mvp.bean.cinema.CinemaPlayerBean;

public interface CinemaPlayerContract {

    interface View extends IView {
        void sucess(CinemaPlayerBean infoBean);

        void fail();
    }

    interface Presenter extends IPresenter<View> {
        void cinemaShowInfo(String merchant_id, int is_cinema, int wanna, double longitude, double latitude, String show_date);
    }

}
