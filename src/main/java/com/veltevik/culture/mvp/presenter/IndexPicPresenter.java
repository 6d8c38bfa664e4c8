/*
 * Fetches the start-screen picture through AdvInteractor's getIndexPic and reports it to the
 * AdvContract view through startAdv, or through startAdvFail on error. The subscription is added
 * to the inherited mCompositeSubscription, and both callbacks check getView() first.
 */
package com.veltevik.culture.mvp.presenter;

import com.veltevik.culture.common.callback.RequestCallBack;
import com.veltevik.culture.mvp.base.BasePresenter;
import com.veltevik.culture.mvp.bean.Adv;
import com.veltevik.culture.mvp.contract.AdvContract;
import com.veltevik.culture.mvp.interactor.AdvInteractor;

import javax.inject.Inject;

public class IndexPicPresenter extends BasePresenter<AdvContract.View, Void> implements AdvContract.Presenter {
    private final AdvInteractor interactor;

    @Inject
    public IndexPicPresenter(AdvInteractor interactor){
        this.interactor = interactor;
    }

    @Override
    public void getStartAdv() {
        mCompositeSubscription.add(interactor.getIndexPic(new RequestCallBack<Adv>() {
            @Override
            public void beforeRequest() {

            }

            @Override
            public void onSuccess(Adv data) {
                // A null view means the picture arrived with no view attached, so it is dropped.
                if (getView() == null) {
                    return;
                }
                getView().startAdv(data);
            }

            @Override
            public void onError(String s) {
                if (getView() == null) {
                    return;
                }
                // The error text is not forwarded; the view only learns that the picture could not
                // be loaded.
                getView().startAdvFail();
            }
        }));
    }
}
