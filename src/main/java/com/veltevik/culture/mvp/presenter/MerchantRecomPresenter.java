/*
 * Requests a page of recommendations for a position through MerchantInteractor's getMerchantRecom
 * and delivers the List<CinemaBean> to the view's merchantList method. On error the view is told
 * only through fail, and the message is dropped. Each callback checks getView for null first, and
 * the subscription joins the composite inherited from BasePresenter.
 */
package com.veltevik.culture.mvp.presenter;

import com.veltevik.culture.common.callback.RequestCallBack;
import com.veltevik.culture.mvp.base.BasePresenter;
import com.veltevik.culture.mvp.bean.cinema.CinemaBean;
import com.veltevik.culture.mvp.contract.MerchantRecomContract;
import com.veltevik.culture.mvp.interactor.MerchantInteractor;

import java.util.List;

import javax.inject.Inject;

public class MerchantRecomPresenter extends BasePresenter<MerchantRecomContract.View,Void> implements MerchantRecomContract.Presenter {

    private final MerchantInteractor interactor;

    @Inject
    public MerchantRecomPresenter(MerchantInteractor interactor){
        this.interactor = interactor;
    }

    @Override
    public void getMerchantList(int page, int pageSize, double longitude, double latitude) {
        mCompositeSubscription.add(interactor.getMerchantRecom(page, pageSize, longitude, latitude, new RequestCallBack<List<CinemaBean>>() {
            @Override
            public void beforeRequest() {

            }

            @Override
            public void onSuccess(List<CinemaBean> cinemaBeans) {
                if (getView() != null){
                    getView().merchantList(cinemaBeans);
                }
            }

            @Override
            public void onError(String msg) {
                if (getView() != null){
                    getView().fail();
                }
            }
        }));
    }
}
