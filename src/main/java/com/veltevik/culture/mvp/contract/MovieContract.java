/*
 * A View receives a list of MovieBean through movieList, or gets a bare fail; the Presenter's
 * getMovie takes two ints, hot and pageSize.
 */
package com.veltevik.culture.mvp.contract;

import com.veltevik.culture.mvp.base.IPresenter;
import com.veltevik.culture.mvp.base.IView;
import com.veltevik.culture.mvp.bean.cinema.MovieBean;

import java.util.List;

public interface MovieContract {

    interface View extends IView {
        void movieList(List<MovieBean> cinemaBeans);
        void fail();
    }

    interface Presenter extends IPresenter<View> {
        void getMovie(int hot, int pageSize);
    }

}
