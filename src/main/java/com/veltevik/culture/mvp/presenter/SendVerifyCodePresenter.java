/*
 * Runs a two-step verification-code exchange for a user name. sendVerifyCode() asks
 * SendVerifyCodeInteractor to send a code, and verifyCode() submits the name together with the
 * code the user typed. Both add their request subscription to mCompositeSubscription and report
 * back only through the view returned by getView().
 */
package com.veltevik.culture.mvp.presenter;

import com.veltevik.culture.common.callback.RequestCallBack;
import com.veltevik.culture.mvp.base.BasePresenter;
import com.veltevik.culture.mvp.bean.Str;
import com.veltevik.culture.mvp.contract.SendVerifyCodeContract;
import com.veltevik.culture.mvp.interactor.SendVerifyCodeInteractor;

import javax.inject.Inject;

public class SendVerifyCodePresenter extends BasePresenter<SendVerifyCodeContract.View,Object>
        implements SendVerifyCodeContract.Presenter{
    private final SendVerifyCodeInteractor interactor;

    @Inject
    public SendVerifyCodePresenter(SendVerifyCodeInteractor interactor){
        this.interactor = interactor;
    }
    @Override
    public void sendVerifyCode(String userName) {
        // The success result is passed to sendCode() unchanged and typed only as Object, so the
        // view must know its shape. On error the view's progress is hidden and no message is
        // shown.
        mCompositeSubscription.add(interactor.sendVerifyCode(userName, new RequestCallBack<Object>() {
            @Override
            public void beforeRequest() {

            }

            @Override
            public void onSuccess(Object object) {

                if (getView()==null){
                    return;
                }
                getView().sendCode(object);
            }

            @Override
            public void onError(String e) {
                if (getView()==null){
                    return;
                }
                getView().hideProgress();
            }
        }));
    }

    @Override
    public void verifyCode(String userName, String userCode) {
        // Only success reaches the view, through verifySuccess() with the Str result; an error
        // leaves the view untouched.
        mCompositeSubscription.add(interactor.verifyCode(userName, userCode, new RequestCallBack<Str>() {
            @Override
            public void beforeRequest() {

            }

            @Override
            public void onSuccess(Str str) {
                if (getView()==null){
                    return;
                }

                getView().verifySuccess(str);


            }

            @Override
            public void onError(String e) {

            }
        }));
    }
}
