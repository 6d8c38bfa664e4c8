/*
 * Declares three paged searches, each taking page and rows: movies by title, cinemas by name near
 * a longitude and latitude, and merchants of an int type by name near a location. The view
 * receives a typed list for each, or fail.
 */
package com.veltevik.culture.mvp.contract;

import com.veltevik.culture.mvp.base.IPresenter;
import com.veltevik.culture.mvp.base.IView;
import com.veltevik.culture.mvp.bean.book.OtherBean;
import com.veltevik.culture.mvp.bean.cinema.CinemaBean;
import com.veltevik.culture.mvp.bean.cinema.MovieBean;

import java.util.List;

public interface SearchContract {

    interface View extends IView {
        void movie(List<MovieBean> list);

        void cinema(List<CinemaBean> list);

        void merchant(List<OtherBean> list);

        void fail();
    }

    interface Presenter extends IPresenter<SearchContract.View> {
        void getMovie(int page, int rows, String title);

        void getCinema(int page, int rows, double longitude, double latitude, String name);

        void getMerchant(int page, int rows, int type, double longitude, double latitude, String name);
    }
}
