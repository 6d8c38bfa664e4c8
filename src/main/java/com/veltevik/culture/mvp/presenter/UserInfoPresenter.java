/*
 * Loads the current user through UserInfoInteractor, stores it with AppUtils.setUser(), and then
 * tells the view whether loading worked.
 */
package com.veltevik.culture.mvp.presenter;

import android.widget.Toast;

import com.veltevik.culture.App;
import com.veltevik.culture.common.callback.RequestCallBack;
import com.veltevik.culture.mvp.base.BasePresenter;
import com.veltevik.culture.mvp.bean.User;
import com.veltevik.culture.mvp.contract.UserInfoContract;
import com.veltevik.culture.mvp.interactor.UserInfoInteractor;
import com.veltevik.culture.util.AppUtils;

import javax.inject.Inject;

public class UserInfoPresenter extends BasePresenter<UserInfoContract.View,Void>
        implements UserInfoContract.Presenter{
    private final UserInfoInteractor interactor;

    @Inject
    public UserInfoPresenter(UserInfoInteractor interactor){
        this.interactor = interactor;
    }

    @Override
    public void netUserInfo() {
        mCompositeSubscription.add(interactor.netUserInfo(new RequestCallBack<User>() {
            @Override
            public void beforeRequest() {

            }

            @Override
            public void onSuccess(User user) {
                // The user is stored before the view check, so the stored user is updated even
                // when no view is attached to hear about it.
                AppUtils.setUser(user);
                if (getView()==null){
                    return;
                }
                getView().success();
            }

            @Override
            public void onError(String e) {
                if (getView()==null){
                    return;
                }
                // The error text is shown as a short Toast on the application context, and fail()
                // is called after it. Both happen only when a view is attached.
                Toast.makeText(App.getAppContext(), e, Toast.LENGTH_SHORT).show();
                getView().fail();
            }
        }));
    }
}
