/*
 * Loads one merchant's details by id through MerchantInteractor and passes the MerchantDetailBean
 * to the attached view's success method. The request's subscription joins the composite inherited
 * from BasePresenter. The callback looks up the view only when the result arrives. beforeRequest
 * and onError make no view calls, so no progress or error state is shown from here.
 */
package com.veltevik.culture.mvp.presenter;

import com.veltevik.culture.common.callback.RequestCallBack;
import com.veltevik.culture.mvp.base.BasePresenter;
import com.veltevik.culture.mvp.bean.book.MerchantDetailBean;
import com.veltevik.culture.mvp.contract.MerchantDetail2Contract;
import com.veltevik.culture.mvp.interactor.MerchantInteractor;

import javax.inject.Inject;

public class MerchantDetail2Presenter extends BasePresenter<MerchantDetail2Contract.View,Void> implements MerchantDetail2Contract.Presenter {

    private final MerchantInteractor interactor;

    @Inject
    public MerchantDetail2Presenter(MerchantInteractor interactor){
        this.interactor = interactor;
    }

    @Override
    public void getMerchantDetail(String id) {
        // The id goes to getMerchantDetails unchanged, and the subscription is kept in
        // mCompositeSubscription with the presenter's other requests.
        mCompositeSubscription.add(interactor.getMerchantDetails(id, new RequestCallBack<MerchantDetailBean>() {
            @Override
            public void beforeRequest() {

            }

            @Override
            public void onSuccess(MerchantDetailBean merchantDetailBean) {
                // getView can return null when the response comes back; in that case delivery is
                // skipped.
                if (getView() != null){
                    getView().success(merchantDetailBean);
                }
            }

            @Override
            public void onError(String msg) {

            }
        }));
    }
}
