/*
 * Pairs a presenter that requests share content by id with a view that receives it as a
 * ShareEntity.
 */
package com.veltevik.culture.mvp.contract;

import com.veltevik.culture.mvp.base.IPresenter;
import com.veltevik.culture.mvp.base.IView;
import com.veltevik.culture.mvp.bean.ShareEntity;

public interface ShareContract {

    interface View extends IView {

        void share(ShareEntity shareEntity);

    }

    interface Presenter extends IPresenter<ShareContract.View>{

        void getShareContent(String id);
    }
}
