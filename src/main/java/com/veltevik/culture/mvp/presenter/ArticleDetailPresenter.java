/*
 * Loads one article's detail by id and shows it on the view. getArticleDetail passes the id, a
 * callback and the operation flag, in that order, to ArticleInteractor.getArticleDetail, and
 * stores the Subscription in the composite inherited from BasePresenter. Progress is shown before
 * the request and hidden on either outcome. An error only hides progress and passes no message on.
 */
package com.veltevik.culture.mvp.presenter;

import com.veltevik.culture.common.callback.RequestCallBack;
import com.veltevik.culture.mvp.base.BasePresenter;
import com.veltevik.culture.mvp.bean.article.ArticleDetailBean;
import com.veltevik.culture.mvp.contract.ArticleDetailContract;
import com.veltevik.culture.mvp.interactor.ArticleInteractor;

import javax.inject.Inject;

public class ArticleDetailPresenter extends BasePresenter<ArticleDetailContract.View, Void>
        implements ArticleDetailContract.Presenter {

    private final ArticleInteractor interactor;

    @Inject
    public ArticleDetailPresenter(ArticleInteractor interactor) {

        this.interactor = interactor;
    }

    @Override
    public void getArticleDetail(String articleId, boolean operation) {
        mCompositeSubscription.add(interactor.getArticleDetail(articleId, new RequestCallBack<ArticleDetailBean>() {
            @Override
            public void beforeRequest() {
                if (getView() != null) {
                    getView().showProgress("");
                }

            }

            @Override
            public void onSuccess(ArticleDetailBean articleDetail) {
                if (getView() != null) {
                    // The content is handed to the view before the progress indicator is hidden.
                    getView().articleContent(articleDetail);
                    getView().hideProgress();
                }

            }

            @Override
            public void onError(String message) {
                if (getView() != null) {
                    getView().hideProgress();
                }
            }
        }, operation));
    }
}
