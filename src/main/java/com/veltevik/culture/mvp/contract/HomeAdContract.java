/*
 * Declares two argument-free requests, getHomeAd and getGivePoints; the View receives one Adv
 * through ad and a GivePoints through givePoints, with no failure callback.
 */
package com.veltevik.culture.mvp.contract;

import com.veltevik.culture.mvp.base.IPresenter;
import com.veltevik.culture.mvp.base.IView;
import com.veltevik.culture.mvp.bean.Adv;
import com.veltevik.culture.mvp.bean.GivePoints;

public interface HomeAdContract {

    interface View extends IView {
        void ad(Adv adv);
        void givePoints(GivePoints points);
    }

    interface Presenter extends IPresenter<View> {
        void getHomeAd();
        void getGivePoints();
    }

}
