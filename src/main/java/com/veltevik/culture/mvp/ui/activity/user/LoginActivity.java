/*
 * Login screen. The phone field is prefilled from the stored history. The phone and password are
 * checked locally before the presenter is asked to log in, and the presenter reports back through
 * loginSuccess. The isLogin extra decides the outcome: either return result 200 to the caller, or
 * open the main screen, finish and clear the application's activity stack. The activity registers
 * with App's stack in initViews and removes itself in onDestroy. The other links open registration
 * or password recovery, or close the screen.
 */
package com.veltevik.culture.mvp.ui.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.veltevik.culture.App;
import com.veltevik.culture.R;
import com.veltevik.culture.mvp.base.IPresenter;
import com.veltevik.culture.mvp.contract.LoginContract;
import com.veltevik.culture.mvp.presenter.LoginPresenter;
import com.veltevik.culture.mvp.ui.activity.MainActivity_;
import com.veltevik.culture.mvp.ui.activity.base.BaseActivity;
import com.veltevik.culture.mvp.ui.activity.setting.ValidateVerifyCodeActivity;
import com.veltevik.culture.mvp.ui.activity.user.register.RegisterStep1Activity;
import com.veltevik.culture.util.AppUtils;
import com.veltevik.culture.util.ToastUtil;
import com.veltevik.culture.util.UiUtils;

import javax.inject.Inject;

public class LoginActivity extends BaseActivity implements LoginContract.View,
        View.OnClickListener {

    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.btn_login)
    Button mBtnLogin;
    @BindView(R.id.tv_no_account)
    TextView tvNoAccount;
    @BindView(R.id.tv_forget_login_pwd)
    TextView tvForgetLoginPwd;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @Inject
    LoginPresenter loginPresenter;

    private int whereFrom;
    /**
     * When true, a successful login hands a result back to the starting screen instead of opening
     * the main screen.
     */
    private boolean isHidden;
    private boolean isLogin;
    public static final int LOGOU_OUT = 10001;
    public static final int TOKEN_OUT = 10002;

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Nullable
    @Override
    public IPresenter createPresenter() {
        return loginPresenter;
    }

    @Override
    public void initViews(@Nullable Bundle savedInstanceState) {
        // This defaults to false when the extra is absent, so a plain launch takes the main-screen
        // path.
        isLogin = getIntent().getBooleanExtra("isLogin",false);
        Intent intent = getIntent();
        if (intent != null) {
            whereFrom = intent.getIntExtra("whereFrom", 0);
        }
        mBtnLogin.setOnClickListener(this);
        String historyPhone = AppUtils.getHistoryPhone();
        etPhone.setText(historyPhone);
        // Puts the cursor at the end of the prefilled number. This requires the history phone to
        // be non-null, since its length is read.
        etPhone.setSelection(historyPhone.length());
        tvNoAccount.setOnClickListener(this);
        tvForgetLoginPwd.setOnClickListener(this);
        ivClose.setOnClickListener(this);
        ((App) getApplication()).popStack(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ((App) getApplication()).removeActivity(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_login:
                String phone = etPhone.getText().toString();
                String pwd = etPwd.getText().toString();
                // Checks run in order: empty phone, then empty password, then length. A 10-digit
                // phone with no password shows the password toast first.
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.showShortToast("手机号为空");
                    return;
                }
                if (TextUtils.isEmpty(pwd)) {
                    ToastUtil.showShortToast("密码为空");
                    return;
                }
                // Only the length is checked, so any 11 characters pass to the request.
                if (phone.length() != 11) {
                    ToastUtil.showShortToast("请输入11位手机号码");
                    return;
                }
                // The progress dialog appears before the network call so the user sees the request
                // is in flight.
                showProgress("登录中...");
                loginPresenter.netLogin(phone, pwd, "");
                break;
            case R.id.tv_no_account:
                UiUtils.jumpToPage(this, RegisterStep1Activity.class);
                break;
            case R.id.tv_forget_login_pwd:
                Intent intent = new Intent(this, ValidateVerifyCodeActivity.class);
                // The method extra tells the verification page to run the login-password recovery
                // flow.
                intent.putExtra("method", ValidateVerifyCodeActivity.LOGIN_PWD);
                startActivity(intent);
                break;
            case R.id.iv_close:
                // Hides the keyboard before closing so it does not linger over the previous
                // screen.
                UiUtils.hideSoftInput(this);
                finish();
                break;
        }
    }

    @Override
    public void loginOut() {
    }

    @Override
    public void loginSuccess() {
        if(isLogin){
            // Result code 200 signals a successful login to the activity that started this one for
            // a result.
            setResult(200);
            finish();
        }else {
            UiUtils.jumpToPageAndFinishSelf(this, MainActivity_.class);
            // The keyboard is hidden after starting the main screen. The application stack is then
            // cleared so back navigation cannot return to pre-login screens.
            UiUtils.hideSoftInput(this);
            ((App) getApplication()).clearStack();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }
}
