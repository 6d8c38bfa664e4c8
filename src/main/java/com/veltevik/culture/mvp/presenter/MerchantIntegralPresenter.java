/*
 * Loads a page of a merchant's score records through MerchantIntegralInteractor and drives the
 * view's progress indicator around the request. beforeRequest shows progress. On success the list
 * goes to integral and then progress is hidden. On error the view gets fail, then the message
 * through showMsg, then hideProgress. Every view call is guarded by a null check on getView, and
 * the request's subscription joins the composite inherited from BasePresenter.
 */
package com.veltevik.culture.mvp.presenter;

import com.veltevik.culture.common.callback.RequestCallBack;
import com.veltevik.culture.mvp.base.BasePresenter;
import com.veltevik.culture.mvp.bean.score.MerchantScore;
import com.veltevik.culture.mvp.contract.MerchantIntegralContract;
import com.veltevik.culture.mvp.interactor.MerchantIntegralInteractor;

import java.util.List;

import javax.inject.Inject;

public class MerchantIntegralPresenter extends BasePresenter<MerchantIntegralContract.View, Void>
        implements MerchantIntegralContract.Presenter {

    private final MerchantIntegralInteractor interactor;
    @Inject
    public MerchantIntegralPresenter(MerchantIntegralInteractor interactor){
        this.interactor = interactor;
    }

    @Override
    public void getIntegral(int page, int pagesize, String id) {
        mCompositeSubscription.add(interactor.getIntegral(page, pagesize, id, new RequestCallBack<List<MerchantScore>>() {
            @Override
            public void beforeRequest() {
                if (getView() != null){
                    getView().showProgress("");
                }
            }

            @Override
            public void onSuccess(List<MerchantScore> integralBeans) {
                if (getView() != null){
                    getView().integral(integralBeans);
                    // hideProgress runs after integral, so it is the last call the view sees on
                    // success; if the view is null neither call runs, and this callback does not
                    // clear the indicator that beforeRequest showed.
                    getView().hideProgress();
                }
            }

            @Override
            public void onError(String msg) {
                if (getView() != null){
                    // The three error calls run in a fixed order, and progress is hidden last,
                    // after the message has been passed on.
                    getView().fail();
                    getView().showMsg(msg);
                    getView().hideProgress();
                }
            }
        }));
    }
}
