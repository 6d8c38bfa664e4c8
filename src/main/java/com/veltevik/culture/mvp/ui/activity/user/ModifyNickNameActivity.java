/*
 * Lets the user edit their nickname. The field is pre-filled from the stored user, and the title
 * bar's right text submits it through the injected presenter. The presenter then calls success or
 * fail, and both end the progress indicator. The submitted text is kept in a field between the
 * click and the success callback, where it is saved to preferences before the screen closes.
 */
package com.veltevik.culture.mvp.ui.activity.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.veltevik.culture.R;
import com.veltevik.culture.mvp.base.IPresenter;
import com.veltevik.culture.mvp.bean.User;
import com.veltevik.culture.mvp.contract.UpdateUserContract;
import com.veltevik.culture.mvp.presenter.UpdateUserInfoPresenter;
import com.veltevik.culture.mvp.ui.activity.base.BaseActivity;
import com.veltevik.culture.util.AppUtils;
import com.veltevik.culture.util.SpUtils;
import com.veltevik.culture.util.ToastUtil;
import com.veltevik.culture.util.UiUtils;
import com.veltevik.culture.widget.TitleBarView;

import javax.inject.Inject;

public class ModifyNickNameActivity extends BaseActivity implements UpdateUserContract.View{
    /**
     * Filled by mActivityComponent.inject in initInjector and handed to the base class through
     * createPresenter.
     */
    @Inject
    UpdateUserInfoPresenter presenter;
    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.et_nickname)
    EditText etNickname;
    @BindView(R.id.email_login_form)
    LinearLayout emailLoginForm;
    /**
     * Set from the input on every tap, before validation, and read later by success() to store the
     * name that was sent.
     */
    private String name;

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Nullable
    @Override
    public IPresenter createPresenter() {
        return presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_nickname;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        titleBar.setOnRightTextClickListener((v) ->{
            name = etNickname.getText().toString();
            // Empty input and input containing emoji each show a short toast and return, so no
            // request is sent.
            if(TextUtils.isEmpty(name)){
               ToastUtil.showShortToast("输入为空");
               return;
            }else if(UiUtils.containsEmoji(name)){
                ToastUtil.showShortToast("内容不能包含Emoji");
                return;
            }
            // The progress indicator shows before the request, and both success and fail hide it.
            showProgress("");
            presenter.netUpdateNiName(name);
        });
        User user = AppUtils.getUser();
        String nickName = user.getNickname();
        etNickname.setText(nickName);
        // Puts the cursor at the end of the nickname, capped at 20: a 25-character name puts it at
        // 20, an 8-character one at 8.
        etNickname.setSelection((nickName.length()>20)?20:nickName.length());
    }

    @Override
    public void success() {
       hideProgress();
       UiUtils.hideSoftInput(this);
       // Saves the name that was sent with the request under the "nickname" key, then closes the
       // screen.
       SpUtils.getInstance().putValue("nickname",name);
       finish();
    }

    @Override
    public void fail() {
        hideProgress();
    }

}
