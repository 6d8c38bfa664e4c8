/*
 * Requests payment orders for a charge through the charge interactor, with one method for each
 * payment channel. Both methods send userId, amount and orderDesc unchanged and follow the same
 * pattern. Progress is shown before the request. On success, progress is hidden and the order
 * object goes to aliOrder or wftWeChatOrder. On error, progress is hidden and nothing else
 * happens, so the view gets no failure callback and no message.
 */
package com.veltevik.culture.mvp.presenter;

import com.veltevik.culture.common.callback.RequestCallBack;
import com.veltevik.culture.mvp.base.BasePresenter;
import com.veltevik.culture.mvp.bean.AliOrder;
import com.veltevik.culture.mvp.bean.NewOrderWechatBean;
import com.veltevik.culture.mvp.contract.ChargeContract;
import com.veltevik.culture.mvp.interactor.ChargeInteractor;

import javax.inject.Inject;

public class ChargePresenter extends BasePresenter<ChargeContract.View, Void> implements ChargeContract.Presenter {

    /**
     * A single interactor instance serves both payment channels.
     */
    private final ChargeInteractor interactor;

    @Inject
    public ChargePresenter(ChargeInteractor interactor) {
        super();
        this.interactor = interactor;
    }

    @Override
    public void getAliOrder(String userId, String amount, String orderDesc) {
        // amount travels as a String and is not parsed here; the subscription is kept in
        // mCompositeSubscription so it can be unsubscribed with the presenter's other requests.
        mCompositeSubscription.add(interactor.getAliNo(userId, amount, orderDesc, new RequestCallBack<AliOrder>() {
            @Override
            public void beforeRequest() {
                // When getView() returns null, each callback returns before touching the view, so
                // a late response does not throw.
                if(getView()==null) return;
                getView().showProgress("");
            }

            @Override
            public void onSuccess(AliOrder resp) {
                if (getView() == null) return;
                getView().hideProgress();
                getView().aliOrder(resp);
            }

            @Override
            public void onError(String msg) {
                // Only hideProgress runs on error, which clears the indicator without reporting
                // the failure to the view.
                if (getView() == null) return;
                getView().hideProgress();
            }
        }));
    }

    @Override
    public void getWeChatOrder(String userId, String amount, String orderDesc) {
        // This goes through getWtfWechatOrder, and its result is delivered to the view's
        // wftWeChatOrder, with the names kept as they are in those APIs.
        mCompositeSubscription.add(interactor.getWtfWechatOrder(userId, amount, orderDesc, new RequestCallBack<NewOrderWechatBean>() {
            @Override
            public void beforeRequest() {
                if(getView()==null) return;
                getView().showProgress("");
            }

            @Override
            public void onSuccess(NewOrderWechatBean resp) {
                if (getView() == null) return;
                getView().hideProgress();
                getView().wftWeChatOrder(resp);
            }

            @Override
            public void onError(String msg) {
                // As with the other channel, an error only clears the progress indicator.
                if (getView() == null) return;
                getView().hideProgress();

            }
        }));
    }
}
