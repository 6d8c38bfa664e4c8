/*
 * Lets a user change the login password. The first field holds the old password and the second the
 * new one, and both are checked on the device before UpdateLoginPwdPresenter.modifyLoginPwd is
 * called. On success() it shows a toast, stores an empty string under the "userSID" key through
 * SpUtils, hides the keyboard, and goes to LoginActivity while finishing itself. The activity is
 * passed to App.popStack in initViews and to App.removeActivity in onDestroy.
 */
package com.veltevik.culture.mvp.ui.activity.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.veltevik.culture.App;
import com.veltevik.culture.R;
import com.veltevik.culture.mvp.base.IPresenter;
import com.veltevik.culture.mvp.contract.UpdateLoginPwdContract;
import com.veltevik.culture.mvp.presenter.UpdateLoginPwdPresenter;
import com.veltevik.culture.mvp.ui.activity.base.BaseActivity;
import com.veltevik.culture.mvp.ui.activity.user.LoginActivity;
import com.veltevik.culture.util.SpUtils;
import com.veltevik.culture.util.ToastUtil;
import com.veltevik.culture.util.UiUtils;

import javax.inject.Inject;

/**
 * 修改登陆密码
 */
public class ModifyLoginPwdActivity extends BaseActivity implements UpdateLoginPwdContract.View {

    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.et_re_pwd)
    EditText etRePwd;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.iv_close)
    ImageView ivClose;

    @Inject
    UpdateLoginPwdPresenter pwdPresenter;


    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Nullable
    @Override
    public IPresenter createPresenter() {
        return pwdPresenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_login_pwd;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // There is no confirmation field here. The checks run in order: old password empty, new
        // password empty, new password under 8 characters. Only the new password has a length
        // rule, so a 3-character old password still reaches the presenter.
        btnNext.setOnClickListener(view -> {
            String oldPwd = etPwd.getText().toString();
            String newPwd = etRePwd.getText().toString();
            if (TextUtils.isEmpty(oldPwd)) {
                ToastUtil.showShortToast("输入旧密码为空");
                return;
            }

            if (TextUtils.isEmpty(newPwd)) {
                ToastUtil.showShortToast("输入新密码为空");
                return;
            }

            if (newPwd.length() < 8) {
                ToastUtil.showShortToast("输入新密码至少8位");
                return;
            }
            showProgress("");
            pwdPresenter.modifyLoginPwd(oldPwd, newPwd);
        });
        ivClose.setOnClickListener(view -> {
            // The keyboard is hidden before finishing, in the same order success() uses.
            UiUtils.hideSoftInput(this);
            finish();
        });
        ((App) getApplication()).popStack(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ((App) getApplication()).removeActivity(this);
    }

    @Override
    public void success() {
        ToastUtil.showShortToast("修改成功");
        // The stored userSID value is replaced with an empty string before the jump to
        // LoginActivity.
        SpUtils.getInstance().putValue("userSID", "");
        UiUtils.hideSoftInput(this);
        UiUtils.jumpToPageAndFinishSelf(this, LoginActivity.class);
    }

}
