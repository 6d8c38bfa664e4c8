/*
 * Drives a verify-code screen that serves two flows: recovering the login password or resetting
 * the pay password, chosen by the integer "method" extra. initViews reads the mode, sets the title
 * and the phone field, and wires the send-code, next and close buttons. The buttons call
 * SendVerifyCodePresenter, which answers through sendCode to start the countdown and through
 * verifySuccess to move on. The phone number picked at click time is kept in the phone field and
 * forwarded, with the returned string, to the next activity for that mode.
 */
package com.veltevik.culture.mvp.ui.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.veltevik.culture.App;
import com.veltevik.culture.R;
import com.veltevik.culture.mvp.base.IPresenter;
import com.veltevik.culture.mvp.bean.Str;
import com.veltevik.culture.mvp.contract.SendVerifyCodeContract;
import com.veltevik.culture.mvp.presenter.SendVerifyCodePresenter;
import com.veltevik.culture.mvp.ui.activity.base.BaseActivity;
import com.veltevik.culture.util.AppUtils;
import com.veltevik.culture.util.ToastUtil;
import com.veltevik.culture.util.UiUtils;
import com.veltevik.culture.widget.TimerLayout;

import javax.inject.Inject;

public class ValidateVerifyCodeActivity extends BaseActivity implements SendVerifyCodeContract.View {

    public static final int LOGIN_PWD = 3001;//登陆密码
    public static final int PAY_PWD = 3002;//支付密码
    /**
     * Set once in initViews from the intent. Any value other than LOGIN_PWD or PAY_PWD leaves
     * phone null, so both buttons stop at the empty-number toast and verifySuccess starts nothing.
     */
    private int method;

    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.tl_code)
    TimerLayout tlCode;
    @BindView(R.id.btn_next)
    Button btnNext;
    /**
     * Holds the number read by the last button click; verifySuccess forwards this value, not the
     * field text.
     */
    String phone;

    @Inject
    SendVerifyCodePresenter sendVerifyCodePresenter;

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Nullable
    @Override
    public IPresenter createPresenter() {
        return sendVerifyCodePresenter;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        method = this.getIntent().getIntExtra("method", 0);
        if (method == LOGIN_PWD) {
            tvTitle.setText("找回密码");
            etPhone.setEnabled(true);
        } else if (method == PAY_PWD) {
            tvTitle.setText("忘记支付密码");
            String userPhone = AppUtils.getPhone();
            // Only an 11-digit number is masked and shown, e.g. 12345678901 becomes 123****8901.
            // Otherwise the field stays empty, and in both cases it is locked.
            if (!TextUtils.isEmpty(userPhone) && userPhone.length() == 11) {
                String newPhone = userPhone.substring(0, 3) + "****" + userPhone.substring(userPhone.length() - 4, userPhone.length());
                etPhone.setText(newPhone);
            }
            etPhone.setEnabled(false);
        }

        tlCode.setOnClickListener(v -> {
            // While the countdown runs, taps are ignored so that no second code is requested.
            if (tlCode.isStaring()) {
                return;
            }
            if (method == LOGIN_PWD) {
                phone = etPhone.getText().toString();
            } else if (method == PAY_PWD) {
                // In pay-password mode the field holds the masked text, so the real number is
                // taken from AppUtils instead.
                phone = AppUtils.getPhone();
            }
            if (TextUtils.isEmpty(phone)) {
                ToastUtil.showShortToast("手机号为空");
                return;
            }
            if (phone.length() != 11) {
                ToastUtil.showShortToast("手机号非法");
                return;
            }
            // The countdown starts only when the presenter calls sendCode back, not here.
            sendVerifyCodePresenter.sendVerifyCode(phone);
        });

        btnNext.setOnClickListener(v -> {
            if (method == LOGIN_PWD) {
                phone = etPhone.getText().toString();
            } else if (method == PAY_PWD) {
                phone = AppUtils.getPhone();
            }
            if (TextUtils.isEmpty(phone)) {
                ToastUtil.showShortToast("手机号为空");
                return;
            }
            if (phone.length() != 11) {
                ToastUtil.showShortToast("手机号非法");
                return;
            }
            String code = etCode.getText().toString();
            if (TextUtils.isEmpty(code)) {
                ToastUtil.showShortToast("验证码为空");
                return;
            }
            // The progress shown here is hidden in verifySuccess.
            showProgress("");
            sendVerifyCodePresenter.verifyCode(phone, code);
        });

        ivClose.setOnClickListener(v -> {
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
    public int getLayoutId() {
        return R.layout.activity_find_login_pwd_1;
    }

    @Override
    public void sendCode(Object s) {
        tlCode.startAnimator();
    }

    @Override
    public void verifySuccess(Str str) {
        hideProgress();
        if (method == LOGIN_PWD) {
            Intent intent = new Intent(this, FindLoginPwd2Activity.class);
            intent.putExtra("phone", phone);
            intent.putExtra("str", str.getStr());
            startActivity(intent);
        } else if (method == PAY_PWD) {
            Intent intent = new Intent(this, ResetPayPwdActivity.class);
            intent.putExtra("phone", phone);
            intent.putExtra("str", str.getStr());
            startActivity(intent);
        }
    }
}
