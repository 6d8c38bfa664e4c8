/*
 * A View receives a list of ArticleItemBean through articleList, or gets a bare fail; the
 * Presenter's getArticle takes two int arguments, named type and list.
 */
package com.veltevik.culture.mvp.contract;

import com.veltevik.culture.mvp.base.IPresenter;
import com.veltevik.culture.mvp.base.IView;
import com.veltevik.culture.mvp.bean.article.ArticleItemBean;

import java.util.List;

public interface ArticleContract {

    interface View extends IView {
        void articleList(List<ArticleItemBean> articles);

        void fail();
    }

    interface Presenter extends IPresenter<View> {
        void getArticle(int type, int list);
    }

}
