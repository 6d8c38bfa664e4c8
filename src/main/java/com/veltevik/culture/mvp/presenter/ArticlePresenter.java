/*
 * Loads a page of articles with no progress display, since beforeRequest is empty. getArticle
 * forwards pageNo and pageSize to ArticleInteractor.getArticeList and keeps the Subscription in
 * the composite inherited from BasePresenter. On success only the list inside ArticleData reaches
 * the view. On error the view gets the message through showMsg, then fail.
 */
package com.veltevik.culture.mvp.presenter;

import com.veltevik.culture.common.callback.RequestCallBack;
import com.veltevik.culture.mvp.base.BasePresenter;
import com.veltevik.culture.mvp.bean.article.ArticleData;
import com.veltevik.culture.mvp.contract.ArticleContract;
import com.veltevik.culture.mvp.interactor.ArticleInteractor;

import javax.inject.Inject;

public class ArticlePresenter extends BasePresenter<ArticleContract.View, Void>
        implements ArticleContract.Presenter {
    private final ArticleInteractor interactor;

    @Inject
    public ArticlePresenter(ArticleInteractor interactor) {
        this.interactor = interactor;
    }

    @Override
    public void getArticle(int pageNo, int pageSize) {
        mCompositeSubscription.add(interactor.getArticeList(pageNo, pageSize, new RequestCallBack<ArticleData>() {
            @Override
            public void beforeRequest() {

            }

            @Override
            public void onSuccess(ArticleData data) {
                if (getView() != null) {
                    // The view receives data.getList(), not the ArticleData wrapper itself.
                    getView().articleList(data.getList());
                }
            }

            @Override
            public void onError(String message) {
                if (getView() != null) {
                    getView().showMsg(message);
                    getView().fail();
                }
            }
        }));
    }
}
