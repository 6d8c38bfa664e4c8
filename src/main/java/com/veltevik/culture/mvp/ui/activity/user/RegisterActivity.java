/*
 * Registration screen. The phone field drives a verification-code request. The register button
 * checks agreement, phone, password and code before passing them to the register presenter. Only
 * registerPresenter is returned from createPresenter. This activity attaches, starts and destroys
 * sendVerifyCodePresenter itself, in initViews and onDestroy. A successful code request starts
 * tlCode's animation, and a successful registration opens the main screen and closes this one.
 */
package com.veltevik.culture.mvp.ui.activity.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.veltevik.culture.R;
import com.veltevik.culture.mvp.base.IPresenter;
import com.veltevik.culture.mvp.bean.Str;
import com.veltevik.culture.mvp.contract.RegisterContract;
import com.veltevik.culture.mvp.contract.SendVerifyCodeContract;
import com.veltevik.culture.mvp.presenter.RegisterPresenter;
import com.veltevik.culture.mvp.presenter.SendVerifyCodePresenter;
import com.veltevik.culture.mvp.ui.activity.MainActivity_;
import com.veltevik.culture.mvp.ui.activity.base.BaseActivity;
import com.veltevik.culture.util.ToastUtil;
import com.veltevik.culture.util.UiUtils;
import com.veltevik.culture.widget.TimerLayout;

import javax.inject.Inject;

public class RegisterActivity extends BaseActivity implements SendVerifyCodeContract.View,RegisterContract.View{
    @Inject SendVerifyCodePresenter sendVerifyCodePresenter;
    @Inject
    RegisterPresenter registerPresenter;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_code)
    EditText etCode;
    @BindView(R.id.et_pwd)
    EditText etPwd;
    @BindView(R.id.tl_code)
    TimerLayout tlCode;
    @BindView(R.id.btn_register)
    Button btnRegister;
    @BindView(R.id.cbx_agree)
    CheckBox cbxAgree;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.tv_protocol)
    TextView tvProtocol;
    @BindView(R.id.tv_has_account)
    TextView tvHasAccount;

    @Override
    public void initInjector() {
        mActivityComponent.inject(this);
    }

    @Nullable
    @Override
    public IPresenter createPresenter() {
        return registerPresenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        tlCode.setOneTextTitle("获取验证码");
        // This presenter is not returned from createPresenter, so it is attached and started here
        // and destroyed in onDestroy.
        sendVerifyCodePresenter.attachView(this);
        sendVerifyCodePresenter.onCreate();
        tlCode.setOnClickListener((v)->{
            // Taps are ignored while tlCode reports it is running, so no second request goes out
            // during that time.
            if (tlCode.isStaring()) return;
            String phone = etPhone.getText().toString();
            if (TextUtils.isEmpty(phone)){
                ToastUtil.showShortToast("手机号为空");
                return;
            }
            else if(phone.length()!= 11){
                ToastUtil.showShortToast("手机号非法");
                return;
            }
            sendVerifyCodePresenter.sendVerifyCode(phone);
        });
        tvHasAccount.setOnClickListener((v)->{
            finish();
        });
        btnRegister.setOnClickListener((v)->{

            String phone = etPhone.getText().toString();
            // Checks run in this order: agreement, phone, password, code. The first failure shows
            // its toast and stops, so at most one message appears per tap.
            if (!cbxAgree.isChecked()){
                ToastUtil.showShortToast("请同意《注册服务协议》");
                return;
            }
            if (TextUtils.isEmpty(phone)){
                ToastUtil.showShortToast("手机号为空");
                return;
            }
            else if(phone.length()!= 11){
                ToastUtil.showShortToast("手机号非法");
                return;
            }
            String pwd = etPwd.getText().toString();
            if (TextUtils.isEmpty(pwd)){
                ToastUtil.showShortToast("密码为空");
                return;
            }
            // The password must have at least 8 characters: 7 is rejected, 8 passes.
            if (pwd.length()<8 ){
                ToastUtil.showShortToast("密码至少8位");
                return;
            }
           String code = etCode.getText().toString();
            if (TextUtils.isEmpty(code)){
                ToastUtil.showShortToast("验证码为空");
                return;
            }
            registerPresenter.netRegister(phone,code,pwd);
        });
        tvProtocol.setOnClickListener((v)->{
            openUrl("http://app.example/wenchuangxieyi/RegistrationAgreement.html");
        });
    }

    @Override
    public void sendCode(Object obj) {
        // Called when the code request succeeds, and starts tlCode's animation, during which the
        // click handler above ignores taps.
        tlCode.startAnimator();
    }

    @Override
    public void verifySuccess(Str userBean) {

    }

    @Override
    public void RegisterSuccess() {
       // Opens MainActivity_ and finishes this screen, so it is not left in the back stack.
       UiUtils.jumpToPageAndFinishSelf(this,MainActivity_.class);
    }

    @Override
    protected void onDestroy() {
        // Shuts down the presenter managed by this activity before the base class teardown runs.
        sendVerifyCodePresenter.onDestroy();
        super.onDestroy();
    }
}
