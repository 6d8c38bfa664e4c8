/*
 * Runs keyword searches in three categories, movies, cinemas and merchants, each paged by page and
 * pageSize and sent through the injected SearchInteractor. Cinema and merchant searches also pass
 * longitude and latitude, and merchant searches add an int type. Each success hands the whole list
 * to one view method (movie, cinema or merchant). Every failure goes to the same fail(), which
 * takes no arguments, so that call does not tell the view which search failed. Nothing in this
 * class stops two searches from running at once.
 */
package com.veltevik.culture.mvp.presenter;

import com.veltevik.culture.common.callback.RequestCallBack;
import com.veltevik.culture.mvp.base.BasePresenter;
import com.veltevik.culture.mvp.bean.book.OtherBean;
import com.veltevik.culture.mvp.bean.cinema.CinemaBean;
import com.veltevik.culture.mvp.bean.cinema.MovieBean;
import com.veltevik.culture.mvp.contract.SearchContract;
import com.veltevik.culture.mvp.interactor.SearchInteractor;

import java.util.List;

import javax.inject.Inject;

public class SearchPresenter extends BasePresenter<SearchContract.View, Void> implements SearchContract.Presenter {
    private final SearchInteractor interactor;

    @Inject
    public SearchPresenter(SearchInteractor interactor) {
        this.interactor = interactor;
    }

    @Override
    public void getMovie(int page, int pageSize, String keyword) {
        mCompositeSubscription.add(interactor.getSearchMovie(page, pageSize, keyword, new RequestCallBack<List<MovieBean>>() {
            @Override
            public void beforeRequest() {

            }

            @Override
            public void onSuccess(List<MovieBean> list) {
                // Each callback returns early when getView() is null, so results that come back
                // with no view are dropped.
                if (getView() == null) {
                    return;
                }
                getView().movie(list);
            }

            @Override
            public void onError(String s) {
                if (getView() == null) {
                    return;
                }
                getView().fail();
            }
        }));
    }

    @Override
    public void getCinema(int page, int pageSize, double longitude, double latitude, String keyword) {
        // Coordinates go longitude first, then latitude, both in this signature and in the
        // interactor call. Both are double, so swapping them would still compile; keep the order
        // matched on both sides.
        mCompositeSubscription.add(interactor.getSearchCinema(page, pageSize, longitude, latitude, keyword, new RequestCallBack<List<CinemaBean>>() {
            @Override
            public void beforeRequest() {

            }

            @Override
            public void onSuccess(List<CinemaBean> list) {
                if (getView() == null) {
                    return;
                }
                getView().cinema(list);
            }

            @Override
            public void onError(String s) {
                if (getView() == null) {
                    return;
                }
                getView().fail();
            }
        }));
    }

    @Override
    public void getMerchant(int page, int pageSize, int type, double longitude, double latitude, String keyword) {
        // type is forwarded as is; this class puts no limits on its value.
        mCompositeSubscription.add(interactor.getSearchMerchant(page, pageSize, type, longitude, latitude, keyword, new RequestCallBack<List<OtherBean>>() {
            @Override
            public void beforeRequest() {

            }

            @Override
            public void onSuccess(List<OtherBean> list) {
                if (getView() == null) {
                    return;
                }
                getView().merchant(list);
            }

            @Override
            public void onError(String s) {
                if (getView() == null) {
                    return;
                }
                getView().fail();
            }
        }));
    }
}
