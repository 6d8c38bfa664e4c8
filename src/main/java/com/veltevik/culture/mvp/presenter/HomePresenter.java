/*
 * Requests home-screen data for a location, page and city through HomeInteractor, then passes the
 * HomeData to the HomeContract view or calls getFail on error. The subscription is added to the
 * inherited mCompositeSubscription, and both outcome callbacks return early when no view is
 * attached.
 */
package com.veltevik.culture.mvp.presenter;

import com.veltevik.culture.common.callback.RequestCallBack;
import com.veltevik.culture.mvp.base.BasePresenter;
import com.veltevik.culture.mvp.bean.HomeData;
import com.veltevik.culture.mvp.contract.HomeContract;
import com.veltevik.culture.mvp.interactor.HomeInteractor;

import javax.inject.Inject;

public class HomePresenter extends BasePresenter<HomeContract.View, Void> implements HomeContract.Presenter {
    private final HomeInteractor interactor;

    @Inject
    public HomePresenter( HomeInteractor interactor){
        this.interactor = interactor;
    }
    @Override
    public void netGetHomeData(double longitude, double latitude, int page, int rows, String city) {
        // Arguments are forwarded in the same order they arrive: longitude before latitude, then
        // page, rows and city.
        mCompositeSubscription.add(interactor.getHomeData(longitude, latitude, page, rows, city, new RequestCallBack<HomeData>() {
            @Override
            public void beforeRequest() {

            }

            @Override
            public void onSuccess(HomeData data) {
                if (getView() == null) {
                    return;
                }
                getView().getHomeData(data);
            }

            @Override
            public void onError(String s) {
                // The error text is not forwarded; the view only learns that the request failed.
                if (getView() == null) {
                    return;
                }
                getView().getFail();
            }
        }));
    }
}
