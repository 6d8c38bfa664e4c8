/*
 * A View receives a MerchantDetail through success, with no failure callback; the Presenter's
 * getMerchantDetail takes a merchant id string plus payType and clauseName ints.
 */
package com.veltevik.culture.mvp.contract;

import com.veltevik.culture.mvp.base.IPresenter;
import com.veltevik.culture.mvp.base.IView;
import com.veltevik.culture.mvp.bean.MerchantDetail;

public interface MerchantDetailContract {

    interface View extends IView {
        void success(MerchantDetail merchantDetail);
    }

    interface Presenter extends IPresenter<View> {
        void getMerchantDetail(String merchantId, int payType, int clauseName);
    }

}
