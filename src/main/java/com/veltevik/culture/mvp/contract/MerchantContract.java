/*
 * A View receives a list of OtherBean, the item type BookSearchContract also uses, through
 * merchantList or a bare fail; getMerchantList takes is_hot, page and city_id ints, plus coupon_id
 * and curMerchantId strings.
 */
package com.veltevik.culture.mvp.contract;

import com.veltevik.culture.mvp.base.IPresenter;
import com.veltevik.culture.mvp.base.IView;
import com.veltevik.culture.mvp.bean.book.OtherBean;

import java.util.List;

public interface MerchantContract {

    interface View extends IView {
        void merchantList(List<OtherBean> merchantBeans);

        void fail();
    }

    interface Presenter extends IPresenter<View> {
        void getMerchantList(int is_hot, int page, int city_id, String coupon_id, String curMerchantId);
    }

}
