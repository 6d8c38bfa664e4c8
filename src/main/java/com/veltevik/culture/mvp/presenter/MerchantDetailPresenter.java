/*
 * Requests one page of a merchant's detail data by id through MerchantDetailInteractor and
 * forwards the resulting MerchantDetail to the view's success method. The request's subscription
 * is added to the composite inherited from BasePresenter. Both callbacks return early when getView
 * is null, so a result that arrives with no view attached is dropped. onError makes no view call
 * either way.
 */
package com.veltevik.culture.mvp.presenter;

import com.veltevik.culture.common.callback.RequestCallBack;
import com.veltevik.culture.mvp.base.BasePresenter;
import com.veltevik.culture.mvp.bean.MerchantDetail;
import com.veltevik.culture.mvp.contract.MerchantDetailContract;
import com.veltevik.culture.mvp.interactor.MerchantDetailInteractor;

import javax.inject.Inject;

public class MerchantDetailPresenter extends BasePresenter<MerchantDetailContract.View,Void> implements MerchantDetailContract.Presenter {
    private final MerchantDetailInteractor interactor;
    @Inject
    public MerchantDetailPresenter(MerchantDetailInteractor interactor){
        this.interactor = interactor;
    }
    @Override
    public void getMerchantDetail(String id,int pageNum,int pageSize) {
        mCompositeSubscription.add(interactor.getMerchantDetail(id, pageNum, pageSize, new RequestCallBack<MerchantDetail>() {
            @Override
            public void beforeRequest() {

            }

            @Override
            public void onSuccess(MerchantDetail merchantDetailBeans) {
                // Early-return form of the null guard: a missing view means the detail is
                // discarded.
                if (getView() == null){
                    return;
                }
                getView().success(merchantDetailBeans);
            }

            @Override
            public void onError(String msg) {
                if (getView() == null){
                    return;
                }
            }
        }));
    }
}
