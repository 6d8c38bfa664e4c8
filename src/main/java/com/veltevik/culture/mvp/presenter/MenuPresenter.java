/*
 * Fetches the menu list through HomeInteractor and hands it to the attached MenuContract.View.
 * getMenu starts the request and adds the returned subscription to the composite inherited from
 * BasePresenter. The anonymous RequestCallBack then passes the List<MenuBean> to view.menu on
 * success. The view is looked up when the result arrives, not when the request starts.
 */
package com.veltevik.culture.mvp.presenter;

import com.veltevik.culture.common.callback.RequestCallBack;
import com.veltevik.culture.mvp.base.BasePresenter;
import com.veltevik.culture.mvp.bean.MenuBean;
import com.veltevik.culture.mvp.contract.MenuContract;
import com.veltevik.culture.mvp.interactor.HomeInteractor;

import java.util.List;

import javax.inject.Inject;

public class MenuPresenter extends BasePresenter<MenuContract.View,Void> implements MenuContract.Presenter {

    /**
     * Set by constructor injection; every request this presenter makes goes through it.
     */
    private final HomeInteractor interactor;

    @Inject
    public MenuPresenter(HomeInteractor interactor){
        this.interactor = interactor;
    }

    @Override
    public void getMenu() {
        // Adding the subscription to mCompositeSubscription groups it with the presenter's other
        // requests, so they can be unsubscribed together.
        mCompositeSubscription.add(interactor.getMenu(new RequestCallBack<List<MenuBean>>() {
            @Override
            public void beforeRequest() {

            }

            @Override
            public void onSuccess(List<MenuBean> menuBeans) {
                // getView can return null by the time the response arrives; the check skips
                // delivery instead of throwing.
                if (getView() != null){
                    getView().menu(menuBeans);
                }
            }

            @Override
            public void onError(String msg) {

            }
        }));
    }
}
