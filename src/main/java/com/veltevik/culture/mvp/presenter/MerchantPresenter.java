/*
 * Fetches a page of merchants through MerchantInteractor using type, page, pagesize, name and rig,
 * and hands the List<OtherBean> to the view's merchantList method. Failures reach the view only as
 * a call to fail, without the message text. The request's subscription is added to the composite
 * from BasePresenter. Each callback checks getView for null before using it, so a response with no
 * view attached is dropped.
 */
package com.veltevik.culture.mvp.presenter;

import com.veltevik.culture.common.callback.RequestCallBack;
import com.veltevik.culture.mvp.base.BasePresenter;
import com.veltevik.culture.mvp.bean.book.OtherBean;
import com.veltevik.culture.mvp.contract.MerchantContract;
import com.veltevik.culture.mvp.interactor.MerchantInteractor;

import java.util.List;

import javax.inject.Inject;

public class MerchantPresenter extends BasePresenter<MerchantContract.View,Void> implements MerchantContract.Presenter {

    private final MerchantInteractor interactor;

    @Inject
    public MerchantPresenter(MerchantInteractor interactor){
        this.interactor = interactor;
    }

    @Override
    public void getMerchantList(int type, int page, int pagesize, String name, String rig) {
        // All five arguments go to getMerchantList in the order received; none is checked or
        // defaulted here.
        mCompositeSubscription.add(interactor.getMerchantList(type, page, pagesize, name, rig, new RequestCallBack<List<OtherBean>>() {
            @Override
            public void beforeRequest() {

            }

            @Override
            public void onSuccess(List<OtherBean> otherBeans) {
                if (getView() != null){
                    getView().merchantList(otherBeans);
                }
            }

            @Override
            public void onError(String msg) {
                // The error message is discarded; the view only learns that the request failed.
                if (getView() != null){
                    getView().fail();
                }
            }
        }));
    }
}
