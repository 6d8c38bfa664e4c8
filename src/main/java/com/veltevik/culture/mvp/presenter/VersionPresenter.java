/*
 * Fetches version information for a view. getVersion builds a callback, hands it to the interactor
 * and adds the returned subscription to mCompositeSubscription from the base presenter. Results
 * are forwarded only while a view is attached.
 */
package com.veltevik.culture.mvp.presenter;

import com.veltevik.culture.common.callback.RequestCallBack;
import com.veltevik.culture.mvp.base.BasePresenter;
import com.veltevik.culture.mvp.bean.Version;
import com.veltevik.culture.mvp.contract.VersionContract;
import com.veltevik.culture.mvp.interactor.VersionInteractor;

import javax.inject.Inject;

public class VersionPresenter extends BasePresenter<VersionContract.View, Void>
        implements VersionContract.Presenter {
    private final VersionInteractor interactor;

    @Inject
    public VersionPresenter(VersionInteractor interactor) {
        this.interactor = interactor;
    }

    @Override
    public void getVersion() {
        RequestCallBack<Version> callBack = new RequestCallBack<Version>() {
            @Override
            public void onSuccess(Version version) {
                // The view may be detached by the time the response arrives; returning early
                // avoids calling success on null.
                if (getView() == null) {
                    return;
                }
                getView().success(version);
            }

            @Override
            public void onError(String s) {
                // Failures are reported with versionFail and no details; the error text is
                // dropped.
                if (getView() == null) {
                    return;
                }
                getView().versionFail();
            }

            @Override
            public void beforeRequest() {

            }
        };
        mCompositeSubscription.add(interactor.getBalance(callBack));
    }

}
