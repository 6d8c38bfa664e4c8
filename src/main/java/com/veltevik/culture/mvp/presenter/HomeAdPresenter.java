/*
 * Loads two independent pieces of data through AdvInteractor, the home advertisement and the
 * points grant, each delivered to its own HomeAdContract view method. The two requests share no
 * state, may be called in either order, and each adds its own subscription to the inherited
 * mCompositeSubscription.
 */
package com.veltevik.culture.mvp.presenter;

import com.veltevik.culture.common.callback.RequestCallBack;
import com.veltevik.culture.mvp.base.BasePresenter;
import com.veltevik.culture.mvp.bean.Adv;
import com.veltevik.culture.mvp.bean.GivePoints;
import com.veltevik.culture.mvp.contract.HomeAdContract;
import com.veltevik.culture.mvp.interactor.AdvInteractor;

import javax.inject.Inject;

public class HomeAdPresenter extends BasePresenter<HomeAdContract.View, Void> implements HomeAdContract.Presenter {
    private final AdvInteractor interactor;

    @Inject
    public HomeAdPresenter(AdvInteractor interactor){
        this.interactor = interactor;
    }

    @Override
    public void getHomeAd() {
        mCompositeSubscription.add(interactor.getHomeAd(new RequestCallBack<Adv>() {
            @Override
            public void beforeRequest() {

            }

            @Override
            public void onSuccess(Adv data) {
                // A null view means the ad arrived with no view attached, so it is dropped rather
                // than dereferenced.
                if (getView() == null) {
                    return;
                }
                getView().ad(data);

            }

            @Override
            public void onError(String s) {

            }
        }));
    }

    @Override
    public void getGivePoints() {
        // This request has its own callback, separate from getHomeAd's, so the view receives ad
        // and givePoints in whatever order the responses arrive.
        mCompositeSubscription.add(interactor.getGivePoints(new RequestCallBack<GivePoints>() {
            @Override
            public void beforeRequest() {

            }

            @Override
            public void onSuccess(GivePoints data) {
                // The same detached-view guard as for the ad applies to the points result.
                if (getView() == null) {
                    return;
                }
                getView().givePoints(data);

            }

            @Override
            public void onError(String s) {

            }
        }));
    }
}
