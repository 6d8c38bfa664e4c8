/*
 * Fetches the details of a single subscribable book by id and shows them in the view, with a
 * progress indicator around the request. On success, progress is hidden and the BookDetails object
 * goes to the view's sucess method. On error, progress is hidden and fail() is called without the
 * message.
 */
package com.veltevik.culture.mvp.presenter;

import com.veltevik.culture.common.callback.RequestCallBack;
import com.veltevik.culture.mvp.base.BasePresenter;
import com.veltevik.culture.mvp.bean.book.BookDetails;
import com.veltevik.culture.mvp.contract.BookSubscribeDetailContract;
import com.veltevik.culture.mvp.interactor.BookInteractor;

import javax.inject.Inject;

public class BookSubscribeDetailPresenter extends BasePresenter<BookSubscribeDetailContract.View, Void> implements BookSubscribeDetailContract.Presenter {
    private BookInteractor interactor;

    @Inject
    public BookSubscribeDetailPresenter(BookInteractor interactor) {
        super();
        this.interactor = interactor;
    }

    @Override
    public void getDetail(String id) {
        // The id is passed straight to subscribeDetail, and the subscription is stored in
        // mCompositeSubscription so it can be unsubscribed with the presenter's other requests.
        mCompositeSubscription.add(interactor.subscribeDetail(id, new RequestCallBack<BookDetails>() {
            @Override
            public void beforeRequest() {
                // The null check on getView() appears in every callback, so a response that
                // arrives with no view changes nothing.
                if (getView() != null) getView().showProgress("");
            }

            @Override
            public void onSuccess(BookDetails resp) {
                if (getView() != null) {
                    getView().hideProgress();
                    getView().sucess(resp);
                }
            }

            @Override
            public void onError(String msg) {
                if (getView() != null) {
                    getView().hideProgress();
                    getView().fail();
                }
            }
        }));
    }
}
