/*
 * A View receives an ArticleDetailBean through articleContent, with no failure callback declared;
 * the Presenter's getArticleDetail takes a String type and a boolean isLogin flag.
 */
package com.veltevik.culture.mvp.contract;

import com.veltevik.culture.mvp.base.IPresenter;
import com.veltevik.culture.mvp.base.IView;
import com.veltevik.culture.mvp.bean.article.ArticleDetailBean;

public interface ArticleDetailContract {

    interface View extends IView {
        void articleContent(ArticleDetailBean detailBean);
    }

    interface Presenter extends IPresenter<View> {
        void getArticleDetail(String type, boolean isLogin);
    }

}
