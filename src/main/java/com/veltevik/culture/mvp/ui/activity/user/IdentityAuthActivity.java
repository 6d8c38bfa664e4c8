/*
 * Collects a real name and an ID card number and submits them, with the logged-in user's phone,
 * for identity verification. initViews shows the phone from AppUtils.getUser and wires the confirm
 * button, which checks both inputs locally before asking IdentifyAuthPresenter to verify. The
 * presenter answers through success, which hides the progress and opens AuthSuccessActivity, or
 * through fail.
 */
package com.veltevik.culture.mvp.ui.activity.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;

import com.veltevik.culture.App;
import com.veltevik.culture.R;
import com.veltevik.culture.mvp.base.IPresenter;
import com.veltevik.culture.mvp.bean.Balance;
import com.veltevik.culture.mvp.bean.User;
import com.veltevik.culture.mvp.contract.IdentityAuthContract;
import com.veltevik.culture.mvp.presenter.IdentifyAuthPresenter;
import com.veltevik.culture.mvp.ui.activity.base.BaseActivity;
import com.veltevik.culture.util.AppUtils;
import com.veltevik.culture.util.IdCardCheckUtil;
import com.veltevik.culture.util.ToastUtil;
import com.veltevik.culture.util.UiUtils;
import com.veltevik.culture.widget.TitleBarView;
import com.zyyoona7.lib.EasyPopup;

import javax.inject.Inject;

public class IdentityAuthActivity extends BaseActivity implements IdentityAuthContract.View {

    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.et_card_no)
    EditText etCardNo;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.btn_ok)
    Button btnOk;
    private EasyPopup mCirclePop;

    @Inject
    IdentifyAuthPresenter presenter;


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
        // The user is read once here, and the same object supplies the phone both for display and
        // for the later request.
        User user = AppUtils.getUser();
        tvPhone.setText("注册手机号码:" + user.getTelephone());
        btnOk.setOnClickListener(v -> {
            String realName = etName.getText().toString();
            // Checks run in the order name, card number, card format; the first failure shows a
            // toast and sends nothing.
            if (TextUtils.isEmpty(realName)) {
                ToastUtil.showShortToast("输入姓名为空");
                return;
            }
            String cardNo = etCardNo.getText().toString();
            if (TextUtils.isEmpty(cardNo)) {
                ToastUtil.showShortToast("输入身份证号为空");
                return;
            }
            // The progress dialog is shown only once IdCardCheckUtil accepts the number, just
            // before the request.
            if (IdCardCheckUtil.isIDCard(cardNo)) {
                showProgress("正在认证...");
                presenter.netIdentityAuth(user.getTelephone(), cardNo, realName);
            } else {
                ToastUtil.showShortToast("请输入正确的身份证号码");
            }
        });
        // The popup is built with a 0.3 dim value, background dimming on, and focus and outside
        // touch enabled.
        mCirclePop = new EasyPopup(this)
                .setContentView(R.layout.layout_identify_dialog)
                .setDimValue(0.3f)
                .setFocusAndOutsideEnable(true)
                .setBackgroundDimEnable(true)
                .createPopup();
        ((App) getApplication()).popStack(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ((App) getApplication()).removeActivity(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_identity_auth;
    }

    @Override
    public void success(Balance balance) {
        // The Balance result is not read; success only ends the progress and moves to
        // AuthSuccessActivity.
        hideProgress();
        UiUtils.jumpToPage(this, AuthSuccessActivity.class);
    }

    @Override
    public void fail() {
    }
}
