/*
 * A View receives a list of CinemaBean through cinemaList, or gets a bare fail; the Presenter's
 * getCinema takes an is_hot int, a page number, then latitude and longitude as strings.
 */
package com.veltevik.culture.mvp.contract;

import com.veltevik.culture.mvp.base.IPresenter;
import com.veltevik.culture.mvp.base.IView;
import com.veltevik.culture.mvp.bean.cinema.CinemaBean;

import java.util.List;

public interface CinemaContract {

    interface View extends IView {
        void cinemaList(List<CinemaBean> cinemaBeans);
        void fail();
    }

    interface Presenter extends IPresenter<View> {
        void getCinema(int is_hot, int page, String lat, String lng);
    }

}
