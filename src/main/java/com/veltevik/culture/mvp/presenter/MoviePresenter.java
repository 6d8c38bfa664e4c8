/*
 * Loads a page of movies through CinemaInteractor's getMovieList and hands the List<MovieBean> to
 * the view's movieList method. On error the view gets fail, and the message is dropped. The
 * request's subscription is added to the composite inherited from BasePresenter. Both callbacks
 * check getView for null before use, so a result arriving with no view is ignored.
 */
package com.veltevik.culture.mvp.presenter;

import com.veltevik.culture.common.callback.RequestCallBack;
import com.veltevik.culture.mvp.base.BasePresenter;
import com.veltevik.culture.mvp.bean.cinema.MovieBean;
import com.veltevik.culture.mvp.contract.MovieContract;
import com.veltevik.culture.mvp.interactor.CinemaInteractor;

import java.util.List;

import javax.inject.Inject;

public class MoviePresenter extends BasePresenter<MovieContract.View,Void> implements MovieContract.Presenter {

    private final CinemaInteractor interactor;

    @Inject
    public MoviePresenter(CinemaInteractor interactor){
        this.interactor = interactor;
    }

    @Override
    public void getMovie(int page, int pagesize) {
        mCompositeSubscription.add(interactor.getMovieList(page, pagesize, new RequestCallBack<List<MovieBean>>() {
            @Override
            public void beforeRequest() {

            }

            @Override
            public void onSuccess(List<MovieBean> movies) {
                if (getView() != null){
                    getView().movieList(movies);
                }
            }

            @Override
            public void onError(String msg) {
                // This if has no braces and guards only the fail call below it; any statement
                // added after that call would run even when the view is null.
                if (getView() != null)
                    getView().fail();
            }
        }));
    }
}
