/*
 * Loads one page of IntegralRecord entries through IntegralRecordInteractor and hands the list to
 * the IntegralRecordContract view's success method. The subscription is added to the inherited
 * mCompositeSubscription, and the success callback checks getView() before use.
 */
package com.veltevik.culture.mvp.presenter;

import com.veltevik.culture.common.callback.RequestCallBack;
import com.veltevik.culture.mvp.base.BasePresenter;
import com.veltevik.culture.mvp.bean.IntegralRecord;
import com.veltevik.culture.mvp.contract.IntegralRecordContract;
import com.veltevik.culture.mvp.interactor.IntegralRecordInteractor;

import java.util.List;

import javax.inject.Inject;

public class IntegralRecordPresenter extends BasePresenter<IntegralRecordContract.View, Void> implements IntegralRecordContract.Presenter {
    private final IntegralRecordInteractor interactor;

    @Inject
    public IntegralRecordPresenter(IntegralRecordInteractor interactor){
        this.interactor = interactor;
    }
    @Override
    public void getList(int page, int rows) {
        // page and rows are forwarded unchanged; each call delivers only the requested page, and
        // this class keeps no earlier pages.
        mCompositeSubscription.add(interactor.getList(page, rows, new RequestCallBack<List<IntegralRecord>>() {
            @Override
            public void beforeRequest() {

            }

            @Override
            public void onSuccess(List<IntegralRecord> data) {
                // A null view means the list arrived with no view attached, so it is dropped.
                if (getView() == null) {
                    return;
                }
                getView().success(data);
            }

            @Override
            public void onError(String s) {

            }
        }));
    }

}
