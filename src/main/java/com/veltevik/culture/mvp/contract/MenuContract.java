/*
 * A View receives a list of MenuBean through menu, with no failure callback; the Presenter's
 * getMenu takes no arguments.
 */
package com.veltevik.culture.mvp.contract;

import com.veltevik.culture.mvp.base.IPresenter;
import com.veltevik.culture.mvp.base.IView;
import com.veltevik.culture.mvp.bean.MenuBean;

import java.util.List;

public interface MenuContract {

    interface View extends IView {
        void menu(List<MenuBean> menus);
    }

    interface Presenter extends IPresenter<View> {
        void getMenu();
    }

}
