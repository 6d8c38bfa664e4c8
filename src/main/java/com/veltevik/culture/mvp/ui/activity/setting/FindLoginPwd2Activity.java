/*
 * Second step of recovering a login password. It reads the phone and str extras from the launching
 * intent, checks the new password and its confirmation on the device, then passes phone, password
 * and str to the injected UpdateLoginPwdPresenter. The presenter reports back through success(),
 * which shows a toast, calls the application's clearStack and opens LoginActivity. The activity is
 * passed to App.popStack when its views are set up and to App.removeActivity when it is destroyed.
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
import com.veltevik.culture.util.ToastUtil;
import com.veltevik.culture.util.UiUtils;

import javax.inject.Inject;

/**
 * 忘记登录密码第二步
 */
public class FindLoginPwd2Activity extends BaseActivity implements UpdateLoginPwdContract.View {

    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.et_re_pwd)
    EditText etRePwd;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    /**
     * createPresenter returns this field and the click handler also uses it, so both work with the
     * same instance. It stays null until initInjector has run.
     */
    @Inject
    UpdateLoginPwdPresenter pwdPresenter;


    /**
     * Both are read once in initViews and are null if the launching intent left them out. They are
     * passed unchanged to netUpdateLgPwd.
     */
    String phone, str;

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
    public void initViews(Bundle savedInstanceState) {
        phone = getIntent().getStringExtra("phone");
        str = getIntent().getStringExtra("str");
        // The checks stop at the first failure and show a toast: empty password, password under 8
        // characters, empty confirmation, then a mismatch. For example, a 7-character entry is
        // rejected and an 8-character entry passes the length check.
        btnNext.setOnClickListener(view -> {
            String pwd = etPwd.getText().toString();
            if (TextUtils.isEmpty(pwd)) {
                ToastUtil.showShortToast("密码为空");
                return;
            }
            if (pwd.length() < 8) {
                ToastUtil.showShortToast("密码不足8位");
                return;
            }
            String rePwd = etRePwd.getText().toString();
            if (TextUtils.isEmpty(rePwd)) {
                ToastUtil.showShortToast("确认密码为空");
                return;
            }
            if (!rePwd.equals(pwd)) {
                ToastUtil.showShortToast("两次输入密码不一致");
                return;
            }
            // The progress indicator is shown only after every check has passed, just before the
            // request goes to the presenter.
            showProgress("");
            pwdPresenter.netUpdateLgPwd(phone, pwd, str);
        });
        ((App) getApplication()).popStack(this);
        ivBack.setOnClickListener(view -> finish());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ((App) getApplication()).removeActivity(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_find_login_pwd_2;
    }

    @Override
    public void success() {
        ToastUtil.showShortToast("重置密码成功");
        ((App) getApplication()).clearStack();
        UiUtils.jumpToPage(FindLoginPwd2Activity.this, LoginActivity.class);
    }
}
