/*
 * Submits a signing request for an order through OrderInteractor in one of two forms, sign() and
 * businessSign(). Both take the same order id, sign number and sites string and differ only in the
 * interactor method they call. Each shows a fixed "submitting" progress message before the request
 * and hides it when the request ends, on success or on error.
 */
package com.veltevik.culture.mvp.presenter;

import com.veltevik.culture.common.callback.RequestCallBack;
import com.veltevik.culture.mvp.base.BasePresenter;
import com.veltevik.culture.mvp.bean.order.SignBean;
import com.veltevik.culture.mvp.contract.SignContract;
import com.veltevik.culture.mvp.interactor.OrderInteractor;

import javax.inject.Inject;

public class SignPresenter extends BasePresenter<SignContract.View, Void>
        implements SignContract.Presenter {

    private final OrderInteractor interactor;

    @Inject
    public SignPresenter(OrderInteractor interactor) {
        this.interactor = interactor;
    }

    @Override
    public void sign(String orderId, int signNo, String sites) {
        // On success hideProgress() runs before sucess() receives the SignBean, so the progress is
        // already gone when the view handles the result. An error only closes the progress, and
        // the error text is not shown.
        mCompositeSubscription.add(interactor.sign(orderId, signNo, sites, new RequestCallBack<SignBean>() {
            @Override
            public void beforeRequest() {
                if (getView()!=null){
                    getView().showProgress("提交中...");
                }
            }

            @Override
            public void onSuccess(SignBean has) {
                if (getView()!=null){
                    getView().hideProgress();
                    getView().sucess(has);
                }
            }

            @Override
            public void onError(String e) {
                if (getView()!=null){
                    getView().hideProgress();
                }
            }
        }));
    }

    @Override
    public void businessSign(String orderId, int signNo, String sites) {
        // Same flow as sign(), except that the request goes through businessSign() on the
        // interactor.
        mCompositeSubscription.add(interactor.businessSign(orderId, signNo, sites, new RequestCallBack<SignBean>() {
            @Override
            public void beforeRequest() {
                if (getView()!=null){
                    getView().showProgress("提交中...");
                }
            }

            @Override
            public void onSuccess(SignBean has) {
                if (getView()!=null){
                    getView().hideProgress();
                    getView().sucess(has);
                }
            }

            @Override
            public void onError(String e) {
                if (getView()!=null){
                    getView().hideProgress();
                }
            }
        }));
    }
}
