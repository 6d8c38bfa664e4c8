/*
 * Requests a paged list of show information for one cinema and hands the resulting
 * CinemaPlayerBean to the view. The request combines caramaid, page and pagerSize with latitude,
 * longitude and cityName. No progress indicator is used because beforeRequest is empty. Errors
 * reach the view only as fail(), without the message.
 */
package com.veltevik.culture.mvp.presenter;

import com.veltevik.culture.common.callback.RequestCallBack;
import com.veltevik.culture.mvp.base.BasePresenter;
import com.veltevik.culture.mvp.bean.cinema.CinemaPlayerBean;
import com.veltevik.culture.mvp.contract.CinemaPlayerContract;
import com.veltevik.culture.mvp.interactor.CinemaInteractor;

import javax.inject.Inject;

public class CinemaPlayerPresenter extends BasePresenter<CinemaPlayerContract.View, Void> implements CinemaPlayerContract.Presenter {
    private final CinemaInteractor interactor;

    @Inject
    public CinemaPlayerPresenter(CinemaInteractor interactor) {
        super();
        this.interactor = interactor;
    }

    @Override
    public void cinemaShowInfo(String caramaid, int page, int pagerSize, double latitude, double longitude, String cityName) {
        // All six arguments are forwarded to getCinemaShowInfo unchanged, with the coordinates
        // kept as doubles. The subscription goes into mCompositeSubscription so it can be
        // unsubscribed with the presenter's other requests.
        mCompositeSubscription.add(interactor.getCinemaShowInfo(caramaid, page, pagerSize,
                latitude, longitude, cityName, new RequestCallBack<CinemaPlayerBean>() {
                    @Override
                    public void beforeRequest() {

                    }

                    @Override
                    public void onSuccess(CinemaPlayerBean resp) {
                        // If getView() returns null, this callback skips the view entirely, so a
                        // response that arrives with no view causes no exception.
                        if (getView() != null) {
                            getView().sucess(resp);
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        if (getView() != null) {
                            getView().fail();
                        }
                    }
                }));

    }


}
