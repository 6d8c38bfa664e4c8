/*
 * Loads a paged list of articles through ArticleInteractor.getPraiseList and reports it to a view
 * that follows ArticleContract. The list goes to articleList() on success, and fail() is called on
 * error.
 */
package com.veltevik.culture.mvp.presenter;

import com.veltevik.culture.common.callback.RequestCallBack;
import com.veltevik.culture.mvp.base.BasePresenter;
import com.veltevik.culture.mvp.bean.article.ArticleData;
import com.veltevik.culture.mvp.contract.ArticleContract;
import com.veltevik.culture.mvp.interactor.ArticleInteractor;

import javax.inject.Inject;

public class PraisePresenter extends BasePresenter<ArticleContract.View, Void> implements ArticleContract.Presenter {
    private final ArticleInteractor interactor;

    @Inject
    public PraisePresenter(ArticleInteractor interactor) {
        this.interactor = interactor;
    }

    @Override
    public void getArticle(int page, int pageSize) {
        mCompositeSubscription.add(interactor.getPraiseList(page, pageSize, new RequestCallBack<ArticleData>() {
            @Override
            public void beforeRequest() {

            }

            @Override
            public void onSuccess(ArticleData articleData) {
                if (getView()==null){
                    return;
                }
                // Only the list from ArticleData reaches the view, and its other fields are
                // dropped here. Whatever getList() returns, null included, is passed to
                // articleList as is.
                getView().articleList(articleData.getList());
            }

            @Override
            public void onError(String s) {
                if (getView()==null){
                    return;
                }
                getView().fail();
            }
        }));
    }
}
