/*
 * Requests one page of bills through the injected interactor and reports the outcome to the view:
 * the list on success, or the error text followed by fail() on error. The empty beforeRequest
 * means no progress indicator is shown for this request.
 */
package com.veltevik.culture.mvp.presenter;

import com.veltevik.culture.common.callback.RequestCallBack;
import com.veltevik.culture.mvp.base.BasePresenter;
import com.veltevik.culture.mvp.bean.Bill;
import com.veltevik.culture.mvp.contract.BillListContract;
import com.veltevik.culture.mvp.interactor.BillListInteractor;

import java.util.List;

import javax.inject.Inject;

public class BillListPresenter extends BasePresenter<BillListContract.View, Void> implements BillListContract.Presenter {
    private final BillListInteractor interactor;

    @Inject
    public BillListPresenter(BillListInteractor interactor) {
        super();
        this.interactor = interactor;
    }

    @Override
    public void getBillList(int page, int pageSize, int userType) {
        // page, pageSize and userType pass through unchanged; the returned subscription goes into
        // mCompositeSubscription so it can be unsubscribed along with the presenter's other
        // requests.
        mCompositeSubscription.add(interactor.getBillList(page, pageSize, userType, new RequestCallBack<List<Bill>>() {
            @Override
            public void beforeRequest() {
            }

            @Override
            public void onSuccess(List<Bill> resp) {
                // Each callback checks getView() for null first, so a response that arrives when
                // there is no view does nothing instead of throwing.
                if (getView() == null) return;
                getView().success(resp);
            }

            @Override
            public void onError(String msg) {
                if (getView() == null) return;
                // The message is shown before fail() is called, and both calls fetch the view
                // again.
                getView().showMsg(msg);
                getView().fail();
            }
        }));
    }

}
