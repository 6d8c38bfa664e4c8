/*
 * Screen for creating the pay password. A six-cell password grid enables the next button only when
 * exactly six characters are entered. Pressing it sends the phone number, the password and the
 * chosen password-free setting to the pay-password presenter, once the agreement box is ticked. On
 * success it posts a Validate event on RxBus, hides the keyboard and closes; SafeCenterActivity,
 * which opens this page, listens for that event type.
 */
package com.veltevik.culture.mvp.ui.activity.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;

import com.veltevik.culture.R;
import com.veltevik.culture.mvp.base.IPresenter;
import com.veltevik.culture.mvp.bean.Condition;
import com.veltevik.culture.mvp.bean.Validate;
import com.veltevik.culture.mvp.contract.PayPasswordContract;
import com.veltevik.culture.mvp.presenter.PayPasswordPresenter;
import com.veltevik.culture.mvp.ui.activity.base.BaseActivity;
import com.veltevik.culture.util.AppUtils;
import com.veltevik.culture.util.RxBus;
import com.veltevik.culture.util.ToastUtil;
import com.veltevik.culture.util.UiUtils;
import com.veltevik.culture.widget.TitleBarView;
import com.veltevik.culture.widget.gridpasswordview.GridPasswordView;

import javax.inject.Inject;

/**
 * 设置支付密码
 */

public class SetPayPwdActivity extends BaseActivity implements PayPasswordContract.View {
    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.pay_password)
    GridPasswordView payPassword;
    @BindView(R.id.st_pay)
    SwitchCompat stPay;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.tv_protocol)
    TextView tvProtocol;
    @BindView(R.id.cbx_agree)
    CheckBox cbxAgree;
    /**
     * True only while the grid holds exactly six characters; it drives the next button through
     * setNextStatus.
     */
    private boolean password;
    @Inject
    PayPasswordPresenter presenter;


    @Override
    public int getLayoutId() {
        return R.layout.activity_set_pay_pwd;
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
        stPay.setTrackResource(R.drawable.switch_shape);
        // Starts disabled because the grid is empty when the page opens.
        btnNext.setEnabled(false);
        payPassword.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onChanged(String psw) {
                // For example, "12345" leaves the button disabled while "123456" enables it. An
                // empty or null string counts as not ready, since TextUtils.isEmpty covers both.
                if (!TextUtils.isEmpty(psw) && psw.length() == 6) {
                    password = true;
                } else {
                    password = false;
                }
                setNextStatus();
            }

            @Override
            public void onMaxLength(String psw) {

            }
        });
        btnNext.setOnClickListener(view -> {
            String phone = AppUtils.getPhone();
            String pwd = payPassword.getPassWord();
            boolean checked = stPay.isChecked();
            // The agreement is checked at click time rather than gating the button. The button can
            // therefore be enabled with the box unticked, and the click then only shows a toast.
            if (!cbxAgree.isChecked()) {
                ToastUtil.showShortToast("请同意《用户使用协议》");
                return;
            }
            String isOpen;
            // Same encoding as SafeCenterActivity: "1" means password-free payment on and "2" off.
            if (checked) {
                isOpen = "1";
            } else {
                isOpen = "2";
            }
            presenter.setPayPassword(phone, pwd, isOpen);
        });
        tvProtocol.setOnClickListener(view -> openUrl("http://agreement.example/wenchuangxieyi/PaymentAgreement.html"));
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
        // The event carries a default-constructed Validate; SafeCenterActivity's subscriber acts
        // only when its validate flag is true.
        RxBus.getInstance().post(new Validate());
        UiUtils.hideSoftInput(SetPayPwdActivity.this);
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

    }
}
