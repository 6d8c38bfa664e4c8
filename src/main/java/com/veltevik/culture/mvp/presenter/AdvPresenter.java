/*
 * Fetches the start-up advertisement through AdvInteractor.getStartAd and tells the view startAdv
 * with the Adv on success, or startAdvFail on error. beforeRequest is empty, so no progress is
 * shown. The Subscription is added to the composite inherited from BasePresenter.
 */
package com.veltevik.culture.mvp.presenter;

import com.veltevik.culture.common.callback.RequestCallBack;
import com.veltevik.culture.mvp.base.BasePresenter;
import com.veltevik.culture.mvp.bean.Adv;
import com.veltevik.culture.mvp.contract.AdvContract;
import com.veltevik.culture.mvp.interactor.AdvInteractor;

import javax.inject.Inject;

public class AdvPresenter extends BasePresenter<AdvContract.View, Void>
        implements AdvContract.Presenter {


    private final AdvInteractor interactor;

    @Inject
    public AdvPresenter(AdvInteractor interactor) {

        this.interactor = interactor;

    }

    @Override
    public void getStartAdv() {
        mCompositeSubscription.add(interactor.getStartAd(new RequestCallBack<Adv>() {
            @Override
            public void beforeRequest() {

            }

            @Override
            public void onSuccess(Adv adv) {
                // The view may be gone when the reply lands, so the method returns early instead
                // of calling a null view; onError does the same.
                if (getView() == null) {
                    return;
                }
                getView().startAdv(adv);
            }

            @Override
            public void onError(String message) {
                if (getView() == null) {
                    return;
                }
                getView().startAdvFail();
            }
        }));
    }
}
