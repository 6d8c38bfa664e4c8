/*
 * Requests a page of cinemas through CinemaInteractor and passes the resulting list to the
 * CinemaContract view, or calls fail on error. Each request's subscription is added to the
 * inherited mCompositeSubscription, and both outcome callbacks check getView() before using the
 * view.
 */
package com.veltevik.culture.mvp.presenter;

import com.veltevik.culture.common.callback.RequestCallBack;
import com.veltevik.culture.mvp.base.BasePresenter;
import com.veltevik.culture.mvp.bean.cinema.CinemaBean;
import com.veltevik.culture.mvp.contract.CinemaContract;
import com.veltevik.culture.mvp.interactor.CinemaInteractor;

import java.util.List;

import javax.inject.Inject;

public class CinemaPresenter extends BasePresenter<CinemaContract.View, Void> implements CinemaContract.Presenter {
    private final CinemaInteractor interactor;

    @Inject
    public CinemaPresenter(CinemaInteractor interactor){
        this.interactor = interactor;
    }


    @Override
    public void getCinema(int page, int rows, String search, String city) {
        // The interactor takes city before search, the reverse of this method's parameter order;
        // keep that mapping if either signature changes.
        mCompositeSubscription.add(interactor.getCinemaList(page, rows, city, search, new RequestCallBack<List<CinemaBean>>() {
            @Override
            public void beforeRequest() {

            }

            @Override
            public void onSuccess(List<CinemaBean> data) {
                // A null view means the response arrived with no view attached, so the list is
                // dropped.
                if (getView() == null) {
                    return;
                }
                getView().cinemaList(data);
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
