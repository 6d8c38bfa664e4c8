/*
 * Fetches banner entries through AdvInteractor.getBanner and hands the List of Adv to the view's
 * banner method. The Subscription is kept in the composite inherited from BasePresenter. No
 * progress is shown and onError takes no action, so only a successful reply with a view attached
 * reaches the view.
 */
package com.veltevik.culture.mvp.presenter;

import com.veltevik.culture.common.callback.RequestCallBack;
import com.veltevik.culture.mvp.base.BasePresenter;
import com.veltevik.culture.mvp.bean.Adv;
import com.veltevik.culture.mvp.contract.BannerContract;
import com.veltevik.culture.mvp.interactor.AdvInteractor;

import java.util.List;

import javax.inject.Inject;

public class BannerPresenter extends BasePresenter<BannerContract.View, Void>
        implements BannerContract.Presenter {


    private final AdvInteractor interactor;

    @Inject
    public BannerPresenter(AdvInteractor interactor) {

        this.interactor = interactor;

    }

    @Override
    public void getBanner() {
        mCompositeSubscription.add(interactor.getBanner(new RequestCallBack<List<Adv>>() {
            @Override
            public void beforeRequest() {

            }

            @Override
            public void onSuccess(List<Adv> banner) {
                // The list is dropped when no view is attached.
                if (getView() == null) {
                    return;
                }
                getView().banner(banner);
            }

            @Override
            public void onError(String message) {

            }
        }));
    }
}
