/*
 * Changes the payment password using two six-digit GridPasswordView inputs and an old password
 * taken from the "old_pwd" intent extra. Each input's listener records whether it currently holds
 * exactly six characters, and setNextStatus enables the button only when both do. On click the two
 * entries must match; the first is then sent with oldPwd to PayPasswordPresenter.modifyPayPwd. Of
 * the PayPasswordContract callbacks, modifyPayPwdSuccess shows a toast and calls the application's
 * clearStack, setPayPwdSuccess finishes the screen, and the rest do nothing.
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
 * 修改支付密码
 */
public class ModifyPayPwdActivity extends BaseActivity implements PayPasswordContract.View {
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
     * Completeness flags for the two inputs. Both start false and are rewritten on every change,
     * so deleting one digit turns the button off again.
     */
    private boolean password, password1;

    /**
     * Read once in initViews and never changed afterwards. It is null if the extra is absent.
     */
    String oldPwd;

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
        return R.layout.activity_modify_pay_pwd;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        tvTitleName.setText("修改支付密码");
        oldPwd = getIntent().getStringExtra("old_pwd");
        payPassword.setOnPasswordChangedListener(new GridPasswordView.OnPasswordChangedListener() {
            @Override
            public void onChanged(String str) {
                // Only a length of exactly 6 counts: "12345" gives false and "123456" gives true.
                // The isEmpty check also covers a null string before length() is read.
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
            // Equality is the only check made at click time. If the entries differ, a toast is
            // shown and nothing is sent.
            if (!pwd.equals(pwd1)) {
                ToastUtil.showShortToast("两次输入密码不一致");
                return;
            }
            presenter.modifyPayPwd(oldPwd, pwd);
        });
        ivBack.setOnClickListener(view -> finish());
        ((App) getApplication()).popStack(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ((App) getApplication()).removeActivity(this);
    }

    private void setNextStatus() {
        // Both listeners call this, so the button always reflects the latest state of both inputs.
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
        ToastUtil.showShortToast("修改成功");
        ((App) getApplication()).clearStack();
    }

    @Override
    public void validatePwdSuccess() {

    }

    @Override
    public void resetPayPwdSuccess() {

    }
}
