/*
 * The Presenter offers two requests, one keyed by an article id and one by a discussion id; the
 * View offers two data-free callbacks, praiseSucess and disPraise.
 */
package com.veltevik.culture.mvp.contract;

import com.veltevik.culture.mvp.base.IPresenter;
import com.veltevik.culture.mvp.base.IView;

public interface ArticlePraiseContract {

    interface View extends IView {
        void praiseSucess();

        void disPraise();
    }

    interface Presenter extends IPresenter<View> {
        void articlePraise(String articleId);

        void discussPraise(String discussId);
    }

}
