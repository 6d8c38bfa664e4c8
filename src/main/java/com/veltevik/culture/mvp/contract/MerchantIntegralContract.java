/*
 * A View receives a list of MerchantScore through integral, or gets a bare fail; getIntegral here
 * takes list and pageSize ints and a merchant_id string, unlike IntegralContract's argument-free
 * form.
 */
package com.veltevik.culture.mvp.contract;

import com.veltevik.culture.mvp.base.IPresenter;
import com.veltevik.culture.mvp.base.IView;
import com.veltevik.culture.mvp.bean.score.MerchantScore;

import java.util.List;

public interface MerchantIntegralContract {

    interface View extends IView {
        void integral(List<MerchantScore> scores);

        void fail();
    }

    interface Presenter extends IPresenter<View> {
        void getIntegral(int list, int pageSize,String merchant_id);
    }

}
