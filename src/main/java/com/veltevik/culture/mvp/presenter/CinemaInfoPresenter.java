/*
 * Loads information for one cinema by cinemaId and passes it to the view's cinemaInfo method.
 * Progress is shown before the request. On success, only cinemaInfo is called, with no
 * hideProgress in this callback. On error, the message is shown and then progress is hidden.
 */
package com.veltevik.culture.mvp.presenter;

import com.veltevik.culture.common.callback.RequestCallBack;
import com.veltevik.culture.mvp.base.BasePresenter;
import com.veltevik.culture.mvp.bean.cinema.CinemaInfoBean;
import com.veltevik.culture.mvp.contract.CinemaDetailContract;
import com.veltevik.culture.mvp.interactor.CinemaInteractor;

import javax.inject.Inject;

public class CinemaInfoPresenter extends BasePresenter<CinemaDetailContract.View, Void> implements CinemaDetailContract.Presenter {
    private final CinemaInteractor interactor;

    @Inject
    public CinemaInfoPresenter(CinemaInteractor interactor) {
        super();
        this.interactor = interactor;
    }

    @Override
    public void indexCinema(String cinemaId) {
        // cinemaId goes to getCinemaInfo unchanged, and the subscription is tracked in
        // mCompositeSubscription so it can be unsubscribed with the presenter's other requests.
        mCompositeSubscription.add(interactor.getCinemaInfo(cinemaId, new RequestCallBack<CinemaInfoBean>() {
            @Override
            public void beforeRequest() {
                // Every callback checks getView() for null, so a response that arrives with no
                // view does nothing.
                if (getView() != null) getView().showProgress("");
            }

            @Override
            public void onSuccess(CinemaInfoBean resp) {
                if (getView() != null) {
                    getView().cinemaInfo(resp);
                }
            }

            @Override
            public void onError(String msg) {
                if (getView() != null) {
                    getView().showMsg(msg);
                    // The order on this path is message first, then hideProgress.
                    getView().hideProgress();
                }
            }
        }));
    }

}
