/*
 * Requests one page of invite data through InviteInteractor and passes the InviteResponse to the
 * InviteContract view. The subscription is added to the inherited mCompositeSubscription, and the
 * success callback returns early when no view is attached.
 */
package com.veltevik.culture.mvp.presenter;

import com.veltevik.culture.common.callback.RequestCallBack;
import com.veltevik.culture.mvp.base.BasePresenter;
import com.veltevik.culture.mvp.bean.score.InviteResponse;
import com.veltevik.culture.mvp.contract.InviteContract;
import com.veltevik.culture.mvp.interactor.InviteInteractor;

import javax.inject.Inject;

public class InvitePresenter extends BasePresenter<InviteContract.View, Void> implements InviteContract.Presenter {
    private final InviteInteractor interactor;

    @Inject
    public InvitePresenter(InviteInteractor interactor){
        this.interactor = interactor;
    }
    @Override
    public void getInvite(int page) {
        // Only the page number is sent; this class keeps no page size or earlier results.
        mCompositeSubscription.add(interactor.getInvite(page, new RequestCallBack<InviteResponse>() {
            @Override
            public void beforeRequest() {

            }

            @Override
            public void onSuccess(InviteResponse data) {
                // A null view means the response arrived with no view attached, so it is dropped.
                if (getView() == null) {
                    return;
                }
                getView().sucess(data);
            }

            @Override
            public void onError(String s) {

            }
        }));
    }
}
