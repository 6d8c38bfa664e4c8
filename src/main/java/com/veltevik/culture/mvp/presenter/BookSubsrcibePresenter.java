/*
 * Sends a book subscription request built from id, user_id, phone and name, and reports only
 * success or failure to the view. The response is typed as Object and never read, so success()
 * takes no arguments. Progress is shown before the request and hidden on both outcomes, and errors
 * reach the view as fail() without the message.
 */
package com.veltevik.culture.mvp.presenter;

import com.veltevik.culture.common.callback.RequestCallBack;
import com.veltevik.culture.mvp.base.BasePresenter;
import com.veltevik.culture.mvp.contract.BookSubscribeContract;
import com.veltevik.culture.mvp.interactor.BookInteractor;

import javax.inject.Inject;

public class BookSubsrcibePresenter extends BasePresenter<BookSubscribeContract.View, Void> implements BookSubscribeContract.Presenter {
    private final BookInteractor interactor;

    @Inject
    public BookSubsrcibePresenter(BookInteractor interactor) {
        super();
        this.interactor = interactor;
    }

    @Override
    public void subscribe(String id, String user_id, String phone, String name) {
        // All four arguments go to subscribeBook unchanged; the subscription is tracked in
        // mCompositeSubscription so it can be unsubscribed with the presenter's other requests.
        mCompositeSubscription.add(interactor.subscribeBook(id, user_id, phone, name, new RequestCallBack<Object>() {
            @Override
            public void beforeRequest() {
                // Every callback checks getView() for null first, which avoids an exception when
                // the response arrives with no view.
                if (getView() != null) getView().showProgress("");
            }

            @Override
            public void onSuccess(Object resp) {
                if (getView() != null) {
                    getView().hideProgress();
                    getView().success();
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
