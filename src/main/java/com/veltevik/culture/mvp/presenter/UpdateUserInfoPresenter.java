/*
 * Updates the user's profile through UpdateUserInteractor, either the photo via netUpdateImg() or
 * the nickname via netUpdateNiName(). Both requests lead to the same view outcome: success() on
 * success and fail() on error. The response body and the error text are discarded, and nothing is
 * shown before the request.
 */
package com.veltevik.culture.mvp.presenter;

import com.veltevik.culture.common.callback.RequestCallBack;
import com.veltevik.culture.mvp.base.BasePresenter;
import com.veltevik.culture.mvp.contract.UpdateUserContract;
import com.veltevik.culture.mvp.interactor.UpdateUserInteractor;

import javax.inject.Inject;

public class UpdateUserInfoPresenter extends BasePresenter<UpdateUserContract.View,Void>
        implements UpdateUserContract.Presenter{
    private final UpdateUserInteractor interactor;

    @Inject
    public UpdateUserInfoPresenter(UpdateUserInteractor interactor){
        this.interactor = interactor;
    }

    @Override
    public void netUpdateImg(String photo) {

        // The photo string goes to the interactor as given; no conversion happens here.
        mCompositeSubscription.add(interactor.netUpdateImg(photo, new RequestCallBack<Object>() {
            @Override
            public void beforeRequest() {

            }

            @Override
            public void onSuccess(Object o) {
                if (getView() == null) {
                    return;
                }
                getView().success();
            }

            @Override
            public void onError(String e) {
                if (getView() == null) {
                    return;
                }
                getView().fail();
            }
        }));
    }

    @Override
    public void netUpdateNiName(String nickName) {

        // This presenter method's name differs from the interactor's netUpdateName(), so a search
        // for one name will not find the other.
        mCompositeSubscription.add(interactor.netUpdateName(nickName,new RequestCallBack<Object>() {
            @Override
            public void beforeRequest() {

            }

            @Override
            public void onSuccess(Object o) {

                if (getView()==null){
                    return;
                }
                // Both update kinds call the same success(), so a view that starts both at once
                // cannot tell which one finished.
                getView().success();
            }

            @Override
            public void onError(String e) {
                if (getView()==null){
                    return;
                }
                getView().fail();
            }
        }));
    }

}
