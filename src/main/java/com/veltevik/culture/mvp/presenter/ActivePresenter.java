/*
 * Loads one page of activity entries and passes them to the view. getActive forwards pageNo and
 * pageSize with a callback to ActiveInteractor.active and keeps the returned Subscription in the
 * composite inherited from BasePresenter. Before the request the view shows progress. On success
 * progress is hidden and sucess receives the List of ActiveBean; on error progress is hidden and
 * fail is called.
 */
package com.veltevik.culture.mvp.presenter;

import com.veltevik.culture.common.callback.RequestCallBack;
import com.veltevik.culture.mvp.base.BasePresenter;
import com.veltevik.culture.mvp.bean.article.ActiveBean;
import com.veltevik.culture.mvp.contract.ActiveContract;
import com.veltevik.culture.mvp.interactor.ActiveInteractor;

import java.util.List;

import javax.inject.Inject;

public class ActivePresenter extends BasePresenter<ActiveContract.View,Void>
        implements ActiveContract.Presenter {

    /**
     * Package-private and not final; only the injected constructor sets it in this class.
     */
    ActiveInteractor interactor;
    @Inject
    public ActivePresenter(ActiveInteractor interactor){
        this.interactor=interactor;
    }

    /**
     * Each callback checks getView() for null first, so a page that arrives after the view is gone
     * is dropped.
     */
    @Override
    public void getActive(int pageNo, int pageSize) {
        mCompositeSubscription.add(interactor.active(pageNo,pageSize, new RequestCallBack<List<ActiveBean>>() {
            @Override
            public void beforeRequest() {
                if(getView() != null){

                    getView().showProgress("");
                }


            }

            @Override
            public void onSuccess(List<ActiveBean> s) {
                if(getView() !=null){
                    getView().hideProgress();
                    getView().sucess(s);

                }


            }

            @Override
            public void onError(String message) {
                if(getView() !=null){
                    getView().hideProgress();
                    getView().fail();
                }

            }
        }));
    }
}
