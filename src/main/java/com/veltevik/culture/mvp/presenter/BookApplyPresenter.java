/*
 * Loads one page of book-apply entries from the book interactor and drives the view's progress
 * indicator around that request. Progress is shown in beforeRequest and hidden again on both
 * outcomes. The view then gets either the list through success() or a bare fail() call, and the
 * error message is not passed on.
 */
package com.veltevik.culture.mvp.presenter;

import com.veltevik.culture.common.callback.RequestCallBack;
import com.veltevik.culture.mvp.base.BasePresenter;
import com.veltevik.culture.mvp.bean.book.BookApplyBean;
import com.veltevik.culture.mvp.contract.BookApplyContract;
import com.veltevik.culture.mvp.interactor.BookInteractor;

import java.util.List;

import javax.inject.Inject;

public class BookApplyPresenter extends BasePresenter<BookApplyContract.View, Void> implements BookApplyContract.Presenter {
    BookInteractor interactor;

    @Inject
    public BookApplyPresenter(BookInteractor interactor) {
        super();
        this.interactor = interactor;
    }

    @Override
    public void book(int page, int pageSize) {
        // The subscription is added to mCompositeSubscription so it can be unsubscribed together
        // with the presenter's other requests.
        mCompositeSubscription.add(interactor.getBook(page, pageSize, new RequestCallBack<List<BookApplyBean>>() {

            @Override
            public void beforeRequest() {
                // Every callback checks getView() for null before touching the view, so a response
                // that arrives with no view causes no exception.
                if (getView() != null) getView().showProgress("");
            }

            @Override
            public void onSuccess(List<BookApplyBean> resp) {
                if (getView() != null) {
                    getView().hideProgress();
                    getView().success(resp);
                }
            }

            @Override
            public void onError(String msg) {
                if (getView() != null) {
                    getView().hideProgress();
                    // hideProgress runs before fail() on this path too, so the indicator is
                    // cleared whichever way the request ends.
                    getView().fail();
                }
            }
        }));
    }
}
