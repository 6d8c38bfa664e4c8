/*
 * A View receives a MerchantDetailBean through success, with no failure callback;
 * getMerchantDetail here takes only a merchant id, unlike MerchantDetailContract's three-argument
 * form.
 */
package com.veltevik.culture.mvp.contract;

import com.veltevik.culture.mvp.base.IPresenter;
import com.veltevik.culture.mvp.base.IView;
import com.veltevik.culture.mvp.bean.book.MerchantDetailBean;

public interface MerchantDetail2Contract {

    interface View extends IView {
        void success(MerchantDetailBean detailBean);
    }

    interface Presenter extends IPresenter<View> {
        void getMerchantDetail(String merchantId);
    }

}
