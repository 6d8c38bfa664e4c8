/*
 * Groups child presenters under one presenter: each requested presenter is handed this presenter's
 * current view and kept in a list, and onDestroy destroys them in the order they were added.
 */
package com.veltevik.culture.mvp.base;

import java.util.ArrayList;
import java.util.List;

public class PowerPresenter extends BasePresenter {

    private List<IPresenter> presenters = new ArrayList<>();//用来存放依附的p层

    @SafeVarargs
    public final <Q extends IPresenter> void requestPresenter(Q... presenterS) {

        // getView() is read on each call, so a presenter passed twice is attached and destroyed
        // twice.
        for (IPresenter presenter : presenterS) {
            presenter.attachView(getView());
            presenters.add(presenter);
        }
    }

    @Override
    public void onDestroy() {
        for (IPresenter presenter : presenters) {
            presenter.onDestroy();
        }
    }
}
