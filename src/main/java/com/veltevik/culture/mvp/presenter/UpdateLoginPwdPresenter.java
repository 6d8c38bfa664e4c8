/*
 * Changes the login password through UpdateLoginPwdInteractor with one of two requests.
 * netUpdateLgPwd() sends the old password, the new one and its confirmation, while
 * modifyLoginPwd() sends only the old and new passwords. Both report success by calling the view's
 * success() with no data. On error both hide the progress and show the error text.
 */
package com.veltevik.culture.mvp.presenter;

import com.veltevik.culture.common.callback.RequestCallBack;
import com.veltevik.culture.mvp.base.BasePresenter;
import com.veltevik.culture.mvp.contract.UpdateLoginPwdContract;
import com.veltevik.culture.mvp.interactor.UpdateLoginPwdInteractor;

import javax.inject.Inject;

public class UpdateLoginPwdPresenter extends BasePresenter<UpdateLoginPwdContract.View,Void>
        implements UpdateLoginPwdContract.Presenter{
    private final UpdateLoginPwdInteractor interactor;

    @Inject
    public UpdateLoginPwdPresenter(UpdateLoginPwdInteractor interactor){
        this.interactor = interactor;
    }


    @Override
    public void netUpdateLgPwd(String oldPwd, String newPwd,String cfmPwd) {

         // The confirmation is passed to the interactor along with the new password; nothing here
         // compares newPwd with cfmPwd.
         mCompositeSubscription.add(interactor.updateLoginPwd(oldPwd, newPwd, cfmPwd,new RequestCallBack<Object>() {
            @Override
            public void beforeRequest() {

            }

            @Override
            public void onSuccess(Object o) {

                // The success result is ignored: the view is told only that the change succeeded,
                // and only if getView() is non-null.
                if (getView()==null){
                    return;
                }
                getView().success();
            }

            @Override
            public void onError(String e) {
                if (getView()==null){
                    return;
                }
                getView().hideProgress();
                getView().showMsg(e);
            }
        }));
    }

    @Override
    public void modifyLoginPwd(String oldPwd, String newPwd) {
        // Same callbacks as netUpdateLgPwd(), but no confirmation value is sent.
        mCompositeSubscription.add(interactor.modifyLoginPwd(oldPwd, newPwd,new RequestCallBack<Object>() {
            @Override
            public void beforeRequest() {

            }

            @Override
            public void onSuccess(Object o) {

                if (getView()==null){
                    return;
                }
                getView().success();
            }

            @Override
            public void onError(String e) {
                if (getView()==null){
                    return;
                }
                getView().hideProgress();
                getView().showMsg(e);
            }
        }));
    }
}
