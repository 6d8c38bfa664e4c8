/*
 * Covers two payment-order requests, getAliOrder and getWeChatOrder, each taking phone, amount and
 * payType as strings; the View has one result callback for each, and no failure callback is
 * declared.
 */
package com.veltevik.culture.mvp.contract;

import com.veltevik.culture.mvp.base.IPresenter;
import com.veltevik.culture.mvp.base.IView;
import com.veltevik.culture.mvp.bean.AliOrder;
import com.veltevik.culture.mvp.bean.NewOrderWechatBean;

public interface ChargeContract {

    interface View extends IView {
        /**
         * The parameter is named out_trade_no, but it receives the whole AliOrder object.
         */
        void aliOrder(AliOrder out_trade_no);
        void wftWeChatOrder(NewOrderWechatBean newOrderWechatBean);
    }

    interface Presenter extends IPresenter<View> {
        void getAliOrder(String phone, String amount, String payType);
        void getWeChatOrder(String phone, String amount, String payType);
    }

}
