/*
 * Fetches the show schedule for one cinema on a given date and forwards it to the
 * CinemaShowContract view, wrapped in a progress indicator. beforeRequest shows progress and both
 * onSuccess and onError hide it, so the indicator is cleared however the request ends.
 */
package com.veltevik.culture.mvp.presenter;

import com.veltevik.culture.common.callback.RequestCallBack;
import com.veltevik.culture.mvp.base.BasePresenter;
import com.veltevik.culture.mvp.bean.cinema.CinemaShowBean;
import com.veltevik.culture.mvp.contract.CinemaShowContract;
import com.veltevik.culture.mvp.interactor.CinemaInteractor;

import javax.inject.Inject;

public class CinemaSessionPresenter extends BasePresenter<CinemaShowContract.View, Void> implements CinemaShowContract.Presenter {
    private final CinemaInteractor interactor;

    @Inject
    public CinemaSessionPresenter(CinemaInteractor interactor){
        this.interactor = interactor;
    }
    @Override
    public void cinemaShow(String cinemaId, String date) {
        mCompositeSubscription.add(interactor.getCinemaShow(cinemaId, date, new RequestCallBack<CinemaShowBean>() {
            @Override
            public void beforeRequest() {
                if (getView() == null) {
                    return;
                }
                // The indicator is shown with an empty message; the hideProgress calls in both
                // outcome callbacks balance this one.
                getView().showProgress("");
            }

            @Override
            public void onSuccess(CinemaShowBean data) {
                if (getView() == null) {
                    return;
                }
                // Progress is hidden before the schedule is handed over, so the indicator is gone
                // when the view renders the sessions.
                getView().hideProgress();
                getView().cinemaSession(data);
            }

            @Override
            public void onError(String s) {
                if (getView() == null) {
                    return;
                }
                // On failure only the indicator is cleared; the error text is not passed to the
                // view.
                getView().hideProgress();
            }
        }));
    }
}
