/*
 * Sets a new payment password during recovery. The phone and str intent extras are passed with the
 * chosen password to PayPasswordPresenter.resetPayPwd. It reuses the layout for changing the
 * payment password with a different title, including the same pair of six-digit GridPasswordView
 * inputs, whose listeners keep the next button enabled only while both hold six characters.
 * resetPayPwdSuccess shows a toast and calls the application's clearStack, setPayPwdSuccess
 * finishes the screen, and the other PayPasswordContract callbacks are empty.
 */
package com.veltevik.culture.mvp.ui.activity.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.veltevik.culture.App;
import com.veltevik.culture.R;
import com.veltevik.culture.mvp.base.IPresenter;
import com.veltevik.culture.mvp.bean.Condition;
import com.veltevik.culture.mvp.contract.PayPasswordContract;
import com.veltevik.culture.mvp.presenter.PayPasswordPresenter;
import com.veltevik.culture.mvp.ui.activity.base.BaseActivity;
import com.veltevik.culture.util.ToastUtil;
import com.veltevik.culture.widget.gridpasswordview.GridPasswordView;

import javax.inject.Inject;

/**
 * 重置支付密码
 */
public class ResetPayPwdActivity extends BaseActivity implements PayPasswordContract.View {
    @Inject
    PayPasswordPresenter presenter;

    @BindView(R.id.pay_password)
    GridPasswordView payPassword;
    @BindView(R.id.new_pay_password)
    GridPasswordView newPayPassword;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.tv_title_name)
    TextView tvTitleName;
    @BindView(R.id.iv_back)
    ImageView ivBack;

    /**
     * Records whether each input holds exactly six characters. setNextStatus reads both flags.
     */
    private boolean password, password1;

    /**
     * Read once from the intent in initViews, null if missing, and passed unchanged to
     * resetPayPwd.
     */
    String phone, str;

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
        // This layout is shared with ModifyPayPwdActivity, so every view id bound here must exist
        // in that one layout.
        return R.layout.activity_modify_pay_pwd;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        tvTitleName.setText("找回支付密码");
        phone = getIntent().getStringExtra("phone");
        str = getIntent().getStringExtra("str");
        payPassword.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onChanged(String str) {
                // The parameter str hides the str field here, so this check looks at the typed
                // text, not the intent extra. For example, five digits give false and six give
                // true.
                if (!TextUtils.isEmpty(str) && str.length() == 6) {
                    password = true;
                } else {
                    password = false;
                }
                setNextStatus();
            }

            @Override
            public void onMaxLength(String str) {
            }
        });

        newPayPassword.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onChanged(String str) {
                if (!TextUtils.isEmpty(str) && str.length() == 6) {
                    password1 = true;
                } else {
                    password1 = false;
                }
                setNextStatus();
            }

            @Override
            public void onMaxLength(String str) {
            }
        });
        btnNext.setOnClickListener(view -> {
            String pwd = payPassword.getPassWord();
            String pwd1 = newPayPassword.getPassWord();
            // The two entries must be equal. A mismatch shows a toast and sends nothing.
            if (!pwd.equals(pwd1)) {
                ToastUtil.showShortToast("两次输入密码不一致");
                return;
            }
            presenter.resetPayPwd(phone, pwd, str);
        });
        ivBack.setOnClickListener(view -> finish());
        // The button starts disabled and stays off until both listeners have reported six
        // characters.
        btnNext.setEnabled(false);
        ((App) getApplication()).popStack(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ((App) getApplication()).removeActivity(this);
    }

    private void setNextStatus() {
        if (password && password1) {
            btnNext.setEnabled(true);
        } else {
            btnNext.setEnabled(false);
        }
    }

    @Override
    public void payPwdStatus(Condition condition) {

    }

    @Override
    public void updateSwitch() {

    }

    @Override
    public void setPayPwdSuccess() {
        finish();
    }

    @Override
    public void modifyPayPwdSuccess() {
    }

    @Override
    public void validatePwdSuccess() {

    }

    @Override
    public void resetPayPwdSuccess() {
        ToastUtil.showShortToast("重置支付密码成功");
        ((App) getApplication()).clearStack();
    }
}
