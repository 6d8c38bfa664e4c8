/*
 * A View receives a CinemaShowBean through cinemaSession, with no failure callback; the
 * Presenter's cinemaShow takes a cinema store id and a film id, both strings.
 */
package com.veltevik.culture.mvp.contract;

import com.veltevik.culture.mvp.base.IPresenter;
import com.veltevik.culture.mvp.base.IView;
import com.veltevik.culture.mvp.bean.cinema.CinemaShowBean;

public interface CinemaShowContract {

    interface View extends IView {
        void cinemaSession(CinemaShowBean cinemaShowBean);
    }

    interface Presenter extends IPresenter<View> {
        void cinemaShow(String cinemaStoreId, String filmId);
    }

}
