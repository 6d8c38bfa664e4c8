/*
 * Sends praise actions for an article and for a discussion entry, then updates the view.
 * articlePraise calls ArticleInteractor.getArticePraise and discussPraise calls getDiscussPraise,
 * each with the given id and its own callback. Each Subscription goes into the composite inherited
 * from BasePresenter. Both flows show progress before the request. On success they notify the view
 * and then hide progress; on error they only hide progress. Each callback returns at once when
 * getView() is null.
 */
package com.veltevik.culture.mvp.presenter;

import com.veltevik.culture.common.callback.RequestCallBack;
import com.veltevik.culture.mvp.base.BasePresenter;
import com.veltevik.culture.mvp.contract.ArticlePraiseContract;
import com.veltevik.culture.mvp.interactor.ArticleInteractor;

import javax.inject.Inject;

public class ArticlePraisePresenter extends BasePresenter<ArticlePraiseContract.View, Void>
        implements ArticlePraiseContract.Presenter {

    private final ArticleInteractor interactor;

    @Inject
    public ArticlePraisePresenter(ArticleInteractor interactor) {
        this.interactor = interactor;
    }

    /**
     * The returned Subscription is kept, so several praise requests can be in flight and all are
     * held by the same composite.
     */
    @Override
    public void articlePraise(String id) {
        mCompositeSubscription.add(interactor.getArticePraise(id, new RequestCallBack<Object>() {
            @Override
            public void beforeRequest() {
                if(getView() == null){
                    return;
                }
                getView().showProgress("");
            }

            @Override
            public void onSuccess(Object o) {
                if(getView() == null){
                    return;
                }
                // The view receives praiseSucess before the progress indicator is hidden.
                getView().praiseSucess();
                getView().hideProgress();
            }

            @Override
            public void onError(String message) {
                if(getView() == null){
                    return;
                }
                getView().hideProgress();
            }
        }));
    }

    /**
     * Mirrors articlePraise step for step, but uses the discussion endpoint and a different
     * success notice.
     */
    @Override
    public void discussPraise(String id) {
        mCompositeSubscription.add(interactor.getDiscussPraise(id, new RequestCallBack<Object>() {
            @Override
            public void beforeRequest() {
                if(getView() == null){
                    return;
                }
                getView().showProgress("");
            }

            @Override
            public void onSuccess(Object o) {
                if(getView() == null){
                    return;
                }
                // Same order as the article case: the view is told through disPraise, then
                // progress is hidden.
                getView().disPraise();
                getView().hideProgress();
            }

            @Override
            public void onError(String message) {
                if(getView() == null){
                    return;
                }
                getView().hideProgress();
            }
        }));
    }
}
