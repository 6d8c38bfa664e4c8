/*
 * Fetches share content for one activity id through ShareInteractor and hands the resulting
 * ShareEntity to the view's share() method. The request's subscription is kept in
 * mCompositeSubscription from BasePresenter.
 */
package com.veltevik.culture.mvp.presenter;

import com.veltevik.culture.common.callback.RequestCallBack;
import com.veltevik.culture.mvp.base.BasePresenter;
import com.veltevik.culture.mvp.bean.ShareEntity;
import com.veltevik.culture.mvp.contract.ShareContract;
import com.veltevik.culture.mvp.interactor.ShareInteractor;

import javax.inject.Inject;

public class SharePresenter extends BasePresenter<ShareContract.View,Void>
    implements ShareContract.Presenter{

    private final ShareInteractor interactor;

    @Inject
    public SharePresenter(ShareInteractor interactor){
        this.interactor = interactor;
    }

    @Override
    public void getShareContent(String activityId) {
        // No progress is shown before the request. On success the entity goes to share() only when
        // getView() is non-null, and an error never reaches the view.
        mCompositeSubscription.add(interactor.getShareContent(activityId, new RequestCallBack<ShareEntity>() {
            @Override
            public void beforeRequest() {

            }

            @Override
            public void onSuccess(ShareEntity shareEntity) {
                if (getView() == null){
                    return;
                }
                getView().share(shareEntity);
            }

            @Override
            public void onError(String e) {
                if (getView() == null){
                    return;
                }
            }
        }));
    }
}
