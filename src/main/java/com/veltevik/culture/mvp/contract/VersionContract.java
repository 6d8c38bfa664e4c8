/*
 * Pairs a parameterless version request with a view that receives a Version through success or a
 * versionFail signal.
 */
package com.veltevik.culture.mvp.contract;

import com.veltevik.culture.mvp.base.IPresenter;
import com.veltevik.culture.mvp.base.IView;
import com.veltevik.culture.mvp.bean.Version;

public interface VersionContract {

    interface View extends IView {

        void success(Version version);

        void versionFail();

    }

    interface Presenter extends IPresenter<VersionContract.View> {

        void getVersion();
    }
}
