/*
 * Asks for the current pay password and, once six characters are in, checks it through one of two
 * presenters depending on the caller. The int extra "whereFrom" picks the path. SCAN and NO_PASS
 * use ValidatePayPwdPresenter and end in payPwdStatus(Object), while any other value, including
 * the default 0, uses PayPasswordPresenter.validatePayPwd and ends in validatePwdSuccess. NO_PASS
 * success posts a Validate event with validate true, which SafeCenterActivity turns into the
 * switch update; SCAN success replaces this page with CreateCodeAcitivity, and the default path
 * opens ModifyPayPwdActivity.
 */
package com.veltevik.culture.mvp.ui.activity.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.veltevik.culture.App;
import com.veltevik.culture.R;
import com.veltevik.culture.mvp.base.IPresenter;
import com.veltevik.culture.mvp.bean.Condition;
import com.veltevik.culture.mvp.bean.Validate;
import com.veltevik.culture.mvp.contract.PayPasswordContract;
import com.veltevik.culture.mvp.contract.ValidatePayPwdContract;
import com.veltevik.culture.mvp.presenter.PayPasswordPresenter;
import com.veltevik.culture.mvp.presenter.ValidatePayPwdPresenter;
import com.veltevik.culture.mvp.ui.activity.base.BaseActivity;
import com.veltevik.culture.mvp.ui.activity.scan.CreateCodeAcitivity;
import com.veltevik.culture.util.RxBus;
import com.veltevik.culture.util.UiUtils;
import com.veltevik.culture.widget.TitleBarView;
import com.veltevik.culture.widget.gridpasswordview.GridPasswordView;

import javax.inject.Inject;

/**
 * 验证支付密码
 */

public class ValidatePayPwdActivity extends BaseActivity implements PayPasswordContract.View, ValidatePayPwdContract.View {
    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.pay_password)
    GridPasswordView payPassword;
    @BindView(R.id.btn_next)
    Button btnNext;
    /**
     * True only while exactly six characters are entered.
     */
    private boolean password;
    private int fromWhere;
    /**
     * Caller codes for the "whereFrom" extra; any other value selects the change-password flow.
     */
    public static final int SCAN = 80;
    public static final int NO_PASS = 90;
    @Inject
    PayPasswordPresenter presenter;
    @Inject
    ValidatePayPwdPresenter payPwdPresenter;


    @Override
    public int getLayoutId() {
        return R.layout.activity_validate_pay_pwd;
    }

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
    public void initViews(Bundle savedInstanceState) {
        // This second presenter is not the one handed to the base class, so it is created and
        // attached here and destroyed in onDestroy.
        payPwdPresenter.onCreate();
        payPwdPresenter.attachView(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // Sets the grid height to one sixth of the screen width left after a 32dp margin. For
        // example, a 1080px screen where dip2px(32) gives 96 yields (1080 - 96) / 6 = 164px.
        params.height = (UiUtils.getScreenWith() - UiUtils.dip2px(32)) / 6;
        payPassword.setLayoutParams(params);
        btnNext.setEnabled(false);
        // SafeCenterActivity's modify button passes no extra, so it arrives here as 0 and takes
        // the change-password path.
        fromWhere = getIntent().getIntExtra("whereFrom", 0);
        payPassword.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onChanged(String psw) {
                if (!TextUtils.isEmpty(psw) && psw.length() == 6) {
                    password = true;
                } else {
                    password = false;
                }
                setNextStatus();
                // Submits automatically, with progress shown, as soon as the sixth character is
                // entered. Each later edit that brings the count back to six submits again.
                if (password) {
                    if (fromWhere == SCAN) {
                        //校验支付密码
                        showProgress("");
                        payPwdPresenter.getPayPwdStatus(payPassword.getPassWord());
                    } else if (fromWhere == NO_PASS) {
                        //校验支付密码
                        showProgress("");
                        payPwdPresenter.getPayPwdStatus(payPassword.getPassWord());
                    } else {
                        showProgress("");
                        presenter.validatePayPwd(payPassword.getPassWord());
                    }
                }
            }

            @Override
            public void onMaxLength(String psw) {

            }
        });
        // Submits the same way as the automatic path but without showing progress; the button is
        // enabled only while six characters are present.
        btnNext.setOnClickListener(view -> {
            if (fromWhere == SCAN) {
                //校验支付密码
                payPwdPresenter.getPayPwdStatus(payPassword.getPassWord());
            } else if (fromWhere == NO_PASS) {
                //校验支付密码
                payPwdPresenter.getPayPwdStatus(payPassword.getPassWord());
            } else {
                presenter.validatePayPwd(payPassword.getPassWord());
            }
        });
        ((App) getApplication()).popStack(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the hand-made presenter; the popStack call at the end of initViews is paired
        // with removeActivity here.
        payPwdPresenter.onDestroy();
        ((App) getApplication()).removeActivity(this);
    }

    private void setNextStatus() {
        if (password) {
            btnNext.setEnabled(true);
        } else {
            btnNext.setEnabled(false);
        }
    }

    @Override
    public void setPayPwdSuccess() {
        hideProgress();
        finish();
    }

    @Override
    public void modifyPayPwdSuccess() {

    }

    @Override
    public void payPwdStatus(Condition s) {

    }

    @Override
    public void updateSwitch() {

    }

    @Override
    public void resetPayPwdSuccess() {

    }

    @Override
    public void validatePwdSuccess() {
        // The typed password goes on to the next page under the "old_pwd" extra, and this page
        // stays open behind it.
        hideProgress();
        //校验原支付密码成功
        Intent intent = new Intent(ValidatePayPwdActivity.this, ModifyPayPwdActivity.class);
        intent.putExtra("old_pwd", payPassword.getPassWord());
        startActivity(intent);
    }

    @Override
    public void payPwdStatus(Object o) {
        hideProgress();
        // Only the SCAN and NO_PASS paths use payPwdPresenter, so the else branch covers SCAN.
        // NO_PASS hides the keyboard and finishes, while SCAN leaves through
        // jumpToPageAndFinishSelf.
        if (fromWhere == NO_PASS) {
            Validate validate = new Validate();
            // validate is set explicitly because SafeCenterActivity's subscriber ignores events
            // where it is false.
            validate.validate = true;
            RxBus.getInstance().post(validate);
            UiUtils.hideSoftInput(ValidatePayPwdActivity.this);
            finish();
        } else {
            UiUtils.jumpToPageAndFinishSelf(ValidatePayPwdActivity.this, CreateCodeAcitivity.class);
        }
    }
}
