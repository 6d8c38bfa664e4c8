/*
 * Looks up the balance of a card by its number. getBalance passes cardNo with a callback to
 * BalanceInteractor.getBalance and keeps the Subscription in the composite inherited from
 * BasePresenter. beforeRequest and onError take no action. The view is therefore called only
 * through success with the CardBalance, when a result arrives and a view is attached.
 */
package com.veltevik.culture.mvp.presenter;

import com.veltevik.culture.common.callback.RequestCallBack;
import com.veltevik.culture.mvp.base.BasePresenter;
import com.veltevik.culture.mvp.bean.CardBalance;
import com.veltevik.culture.mvp.contract.BalanceContract;
import com.veltevik.culture.mvp.interactor.BalanceInteractor;

import javax.inject.Inject;

public class BalancePresenter extends BasePresenter<BalanceContract.View, Void>
        implements BalanceContract.Presenter {


    private final BalanceInteractor interactor;

    @Inject
    public BalancePresenter(BalanceInteractor interactor) {

        this.interactor = interactor;

    }

    @Override
    public void getBalance(String cardNo) {
        mCompositeSubscription.add(interactor.getBalance(cardNo, new RequestCallBack<CardBalance>() {
            @Override
            public void beforeRequest() {

            }

            @Override
            public void onSuccess(CardBalance balance) {
                // With no view attached, the balance is dropped.
                if (getView() == null) {
                    return;
                }
                getView().success(balance);
            }

            @Override
            public void onError(String message) {

            }
        }));
    }
}
