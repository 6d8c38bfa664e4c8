/*
 * Second registration screen: it reads the phone, card number and name from the starting Intent,
 * requests a verification code for that phone as soon as the views are set up, and lets the user
 * ask again once the TimerLayout countdown has stopped. The register button checks the password,
 * its repeat and the code locally, then hands all five values to RegisterNewPresenter, whose
 * registerSuccess callback opens MainActivity_ and calls the App's clearStack.
 */
package com.veltevik.culture.mvp.ui.activity.user.register;

import android.content.Intent;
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
import com.veltevik.culture.mvp.bean.Str;
import com.veltevik.culture.mvp.contract.RegisterNewContract;
import com.veltevik.culture.mvp.contract.SendVerifyCodeContract;
import com.veltevik.culture.mvp.presenter.RegisterNewPresenter;
import com.veltevik.culture.mvp.presenter.SendVerifyCodePresenter;
import com.veltevik.culture.mvp.ui.activity.MainActivity_;
import com.veltevik.culture.mvp.ui.activity.base.BaseActivity;
import com.veltevik.culture.util.ToastUtil;
import com.veltevik.culture.util.UiUtils;
import com.veltevik.culture.widget.TimerLayout;

import javax.inject.Inject;

public class RegisterStep2Activity extends BaseActivity implements SendVerifyCodeContract.View, RegisterNewContract.View {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tv_forget_login_pwd)
    TimerLayout tlcode;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.et_again_pwd)
    EditText etAgainPwd;
    @BindView(R.id.btn_register)
    Button btnRegister;

    @Inject
    SendVerifyCodePresenter sendVerifyCodePresenter;
    @Inject
    RegisterNewPresenter registerPresenter;

    /**
     * Filled once from the Intent extras "phone", "cardNo" and "name" in initViews; a missing
     * extra leaves the field null, and that null is passed on to both presenters.
     */
    String phone, idCard, realName;

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    /**
     * Only registerPresenter is handed to the base class here; sendVerifyCodePresenter is
     * attached, created and destroyed by hand in initViews and onDestroy.
     */
    @Nullable
    @Override
    public IPresenter createPresenter() {
        return registerPresenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register_step2;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        phone = getIntent().getStringExtra("phone");
        idCard = getIntent().getStringExtra("cardNo");
        realName = getIntent().getStringExtra("name");

        tlcode.setOneTextTitle("重新获取");
        sendVerifyCodePresenter.sendVerifyCode(phone);
        sendVerifyCodePresenter.attachView(this);
        sendVerifyCodePresenter.onCreate();

        // Taps while isStaring() reports true are ignored, so a new code is requested only after
        // the countdown started in sendCode has stopped.
        tlcode.setOnClickListener(view -> {
            if (tlcode.isStaring()) return;
            sendVerifyCodePresenter.sendVerifyCode(phone);
        });

        // Checks run in order and the first failure shows a toast and stops: empty password,
        // password under 8 characters ("abc1234" fails, "abc12345" passes), repeat not equal to
        // the password, empty code. Only when all pass is register called.
        btnRegister.setOnClickListener(view -> {
            String pwd = etPwd.getText().toString();
            if (TextUtils.isEmpty(pwd)) {
                ToastUtil.showShortToast("密码为空");
                return;
            }
            if (pwd.length()<8){
                ToastUtil.showShortToast("密码至少8位");
                return;
            }
            String again = etAgainPwd.getText().toString();
            if (!again.equals(pwd)) {
                ToastUtil.showShortToast("两次输入密码不一致");
                return;
            }
            String code = etCode.getText().toString();
            if (TextUtils.isEmpty(code)) {
                ToastUtil.showShortToast("验证码为空");
                return;
            }
            registerPresenter.register(realName, phone, idCard, pwd, code);
        });

        ivBack.setOnClickListener(view -> {
            UiUtils.hideSoftInput(this);
            finish();
        });

        ((App) getApplication()).popStack(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the manual attachView and onCreate in initViews, since the base class only
        // manages registerPresenter.
        sendVerifyCodePresenter.onDestroy();
        ((App) getApplication()).removeActivity(this);
    }

    /**
     * Called back after a code request; starting the TimerLayout animation is what makes the tap
     * handler ignore further requests while it runs.
     */
    @Override
    public void sendCode(Object o) {
        tlcode.startAnimator();
    }

    /**
     * Required by the view contracts; this screen takes no action on identity or verify results.
     */
    @Override
    public void identitySuccess() {

    }

    @Override
    public void registerSuccess() {
        Intent intent = new Intent(this, MainActivity_.class);
        // MainActivity_ receives the extra "whereFrom" set to 31.
        intent.putExtra("whereFrom",31);
        startActivity(intent);
        ((App)getApplication()).clearStack();
    }

    @Override
    public void verifySuccess(Str str) {

    }
}
