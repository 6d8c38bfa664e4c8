/*
 * A View receives an InviteResponse through sucess, with no failure callback; the Presenter's
 * getInvite takes one int type.
 */
package com.veltevik.culture.mvp.contract;

import com.veltevik.culture.mvp.base.IPresenter;
import com.veltevik.culture.mvp.base.IView;
import com.veltevik.culture.mvp.bean.score.InviteResponse;

public interface InviteContract {

    interface View extends IView {
        void sucess(InviteResponse inviteResponse);
    }

    interface Presenter extends IPresenter<View> {
        void getInvite(int type);
    }

}
