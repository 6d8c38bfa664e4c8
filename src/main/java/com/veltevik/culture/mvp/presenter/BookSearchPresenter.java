/*
 * Runs a paged book search through the book interactor and hands the resulting OtherBean list to
 * the view. user_id, row and keyword are forwarded unchanged together with page and pageSize.
 * Progress is shown before the request and hidden on either outcome. An error ends in fail() with
 * the message text dropped.
 */
package com.veltevik.culture.mvp.presenter;

import com.veltevik.culture.common.callback.RequestCallBack;
import com.veltevik.culture.mvp.base.BasePresenter;
import com.veltevik.culture.mvp.bean.book.OtherBean;
import com.veltevik.culture.mvp.contract.BookSearchContract;
import com.veltevik.culture.mvp.interactor.BookInteractor;

import java.util.List;

import javax.inject.Inject;

public class BookSearchPresenter extends BasePresenter<BookSearchContract.View, Void> implements BookSearchContract.Presenter {
    BookInteractor interactor;

    @Inject
    public BookSearchPresenter(BookInteractor interactor) {
        super();
        this.interactor = interactor;
    }

    @Override
    public void book(int page, int pageSize, String user_id, String row, String keyword) {
        // Keeping the returned subscription in mCompositeSubscription lets it be unsubscribed
        // along with the presenter's other pending requests.
        mCompositeSubscription.add(interactor.getBookSearch(page, pageSize, user_id, row, keyword, new RequestCallBack<List<OtherBean>>() {

            @Override
            public void beforeRequest() {
                // A null getView() makes each callback skip all view work, so late responses with
                // no view are ignored safely.
                if (getView() != null) getView().showProgress("");
            }

            @Override
            public void onSuccess(List<OtherBean> resp) {
                if (getView() != null) {
                    getView().hideProgress();
                    getView().success(resp);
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
