/*
 * Drives the security-settings screen: it opens pages for changing the login password and for
 * setting, changing or recovering the pay password, toggles password-free payment, and logs out.
 * The pay-password presenter reports a status code through payPwdStatus. That code is cached in
 * condition and gates every pay-password action, and code 1 (no pay password yet) sends the user
 * to a prompt instead. Turning password-free payment on needs a round trip through
 * ValidatePayPwdActivity, whose success comes back as a Validate event on RxBus and triggers
 * presenter.updateSwitch with the value left in isOpen. Logout goes through the login presenter
 * and ends in loginOut, which wipes stored session values and web data.
 */
package com.veltevik.culture.mvp.ui.activity.setting;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebStorage;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;

import com.qiyukf.unicorn.api.Unicorn;
import com.veltevik.culture.App;
import com.veltevik.culture.R;
import com.veltevik.culture.mvp.base.IPresenter;
import com.veltevik.culture.mvp.bean.Condition;
import com.veltevik.culture.mvp.bean.Validate;
import com.veltevik.culture.mvp.contract.LoginContract;
import com.veltevik.culture.mvp.contract.PayPasswordContract;
import com.veltevik.culture.mvp.presenter.LoginPresenter;
import com.veltevik.culture.mvp.presenter.PayPasswordPresenter;
import com.veltevik.culture.mvp.ui.activity.base.BaseActivity;
import com.veltevik.culture.util.RxBus;
import com.veltevik.culture.util.SpUtils;
import com.veltevik.culture.util.UiUtils;
import com.veltevik.culture.widget.ConfirmDialog;
import com.veltevik.culture.widget.TitleBarView;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 安全中心页面
 */

public class SafeCenterActivity extends BaseActivity implements PayPasswordContract.View, LoginContract.View {
    @BindView(R.id.title_bar)
    TitleBarView titleBar;
    @BindView(R.id.tv_modify_login_pwd)
    TextView tvModifyLoginPwd;
    @BindView(R.id.tv_set_pay_pwd)
    TextView tvSetPayPwd;
    @BindView(R.id.ll_set_pay_pwd)
    LinearLayout llSetPayPwd;
    @BindView(R.id.tv_modify_pay_password)
    TextView tvModifyPayPassword;
    @BindView(R.id.tv_forget_pay_pwd)
    TextView tvForgetPayPwd;
    @BindView(R.id.ll_operate_pay_pwd)
    LinearLayout llOperatePayPwd;
    /**
     * Value sent to updateSwitch: "1" turns password-free payment on and "2" turns it off. The
     * btnNoPass handler sets it, and the RxBus subscriber and updateSwitch read it later, so it
     * must be written before either of those runs.
     */
    String isOpen;
    @BindView(R.id.st_pay)
    SwitchCompat stPay;
    @BindView(R.id.btn_logout)
    TextView btnLogout;
    @BindView(R.id.btn_no_pass)
    Button btnNoPass;
    @Inject
    PayPasswordPresenter presenter;
    @Inject
    LoginPresenter loginPresenter;
    /**
     * Last status from payPwdStatus. It stays null until the first status reply, and while null
     * the click handlers act as if a pay password exists.
     */
    Condition condition;
    private AlertDialog alertDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_safe_center;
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
        // createPresenter returns only the pay-password presenter, so the login presenter is
        // created and attached to this view here by hand.
        loginPresenter.onCreate();
        loginPresenter.attachView(this);
        stPay.setTrackResource(R.drawable.switch_shape);
        tvSetPayPwd.setOnClickListener(view -> UiUtils.jumpToPage(SafeCenterActivity.this, SetPayPwdActivity.class));
        tvModifyLoginPwd.setOnClickListener(view -> UiUtils.jumpToPage(SafeCenterActivity.this, ModifyLoginPwdActivity.class));
        // With condition null or any code other than 1, the user is sent to validate the current
        // pay password before changing it; code 1 shows the set-password prompt instead.
        tvModifyPayPassword.setOnClickListener(view -> {
            if (condition != null) {
                if (condition.getCondition() == 1) {
                    //未设置支付密码
                    showPermissDialog();
                } else {
                    UiUtils.jumpToPage(SafeCenterActivity.this, ValidatePayPwdActivity.class);
                }
            } else {
                UiUtils.jumpToPage(SafeCenterActivity.this, ValidatePayPwdActivity.class);
            }
        });


        // Same gating as the modify button; the verification page gets the PAY_PWD method so it
        // works on the pay password.
        tvForgetPayPwd.setOnClickListener(view -> {
            if (condition != null) {
                if (condition.getCondition() == 1) {
                    //未设置支付密码
                    showPermissDialog();
                } else {
                    Intent intent = new Intent(SafeCenterActivity.this, ValidateVerifyCodeActivity.class);
                    intent.putExtra("method", ValidateVerifyCodeActivity.PAY_PWD);
                    startActivity(intent);
                }
            } else {
                Intent intent = new Intent(SafeCenterActivity.this, ValidateVerifyCodeActivity.class);
                intent.putExtra("method", ValidateVerifyCodeActivity.PAY_PWD);
                startActivity(intent);
            }
        });
        // The switch still shows its old state when clicked. If it is checked, password-free
        // payment is on, so "2" is sent straight away to turn it off. If it is unchecked, "1" is
        // stored and the user must first pass ValidatePayPwdActivity in NO_PASS mode before the
        // change is sent.
        btnNoPass.setOnClickListener(view -> {
            if (condition != null) {
                if (condition.getCondition() == 1) {
                    //未设置支付密码
                    showPermissDialog();
                } else {
                    if (stPay.isChecked()) {
                        isOpen = "2";
                        presenter.updateSwitch(isOpen);
                    } else {
                        isOpen = "1";
                        //验证密码
                        Intent intent = new Intent(SafeCenterActivity.this, ValidatePayPwdActivity.class);
                        intent.putExtra("whereFrom", ValidatePayPwdActivity.NO_PASS);
                        startActivity(intent);
                    }

                }
            } else {
                if (stPay.isChecked()) {
                    isOpen = "2";
                    presenter.updateSwitch(isOpen);
                } else {
                    isOpen = "1";
                    //验证密码
                    Intent intent = new Intent(SafeCenterActivity.this, ValidatePayPwdActivity.class);
                    intent.putExtra("whereFrom", ValidatePayPwdActivity.NO_PASS);
                    startActivity(intent);
                }
            }


        });
        // Logout runs only after the user confirms; the presenter's reply arrives in loginOut.
        btnLogout.setOnClickListener(view -> ConfirmDialog.showDialog(this, "温馨提示",
                "确认退出登录?", "取消", "确定", null,
                dialog1 -> {
                    loginPresenter.netLoginOut();
                }));

        //密码验证通过后更新免密开关
        Subscription updateLoginStatus = RxBus.getInstance()
                .toObservable(Validate.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(validate -> {
                    // Events whose validate flag is false are ignored. A true value applies the
                    // isOpen chosen before the validation page opened, for example "1" to turn the
                    // switch on; delivery is on the main thread because updateSwitch touches
                    // views.
                    if (validate.validate) {
                        presenter.updateSwitch(isOpen);
                    }
                });
        // Kept in the base class's mCompositeSubscription rather than in a local field.
        mCompositeSubscription.add(updateLoginStatus);


    }

    @Override
    protected void onResume() {
        super.onResume();
        // The status is queried on every resume, not just once, so returning from the set, change
        // or validate pages shows the current status.
        presenter.getPayPwdStatus();
    }

    @Override
    public void setPayPwdSuccess() {

    }


    /**
     * 验证原支付密码成功
     */
    @Override
    public void validatePwdSuccess() {

    }

    /**
     * 状态
     *
     * @param condition
     */
    @Override
    public void payPwdStatus(Condition condition) {
        // Status-to-switch mapping: 1 (no pay password) shows it off and disabled, 2 shows it on
        // and enabled, and 3 shows it off and enabled. Any other code only makes the switch
        // visible and caches the value.
        stPay.setVisibility(View.VISIBLE);
        this.condition = condition;
        if (condition.getCondition() == 1) {
            stPay.setChecked(false);
            stPay.setEnabled(false);
        } else if (condition.getCondition() == 2) {
            stPay.setChecked(true);
            stPay.setEnabled(true);
        } else if (condition.getCondition() == 3) {
            stPay.setChecked(false);
            stPay.setEnabled(true);
        }
    }

    @Override
    public void updateSwitch() {
        // Mirrors the value just sent: "1" checks the switch and "2" unchecks it. isOpen must
        // already have been set by a click on btnNoPass.
        if (isOpen.equals("1")) {
            stPay.setChecked(true);
        } else if (isOpen.equals("2")) {
            stPay.setChecked(false);
        }
    }

    @Override
    public void modifyPayPwdSuccess() {

    }

    @Override
    public void resetPayPwdSuccess() {

    }

    @Override
    public void loginSuccess() {

    }


    @Override
    public void loginOut() {
        Unicorn.logout();
        // The stored session id and phone number are overwritten with empty strings rather than
        // having their keys removed.
        SpUtils.getInstance().putValue("userSID", "");
        SpUtils.getInstance().putValue("phone", "");
        //清除cookie
        CookieSyncManager.createInstance(this);
        CookieManager cookieManager = CookieManager.getInstance();
        // From Lollipop on, flush() writes the cookie changes to disk; older releases rely on
        // CookieSyncManager.sync() for that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.removeSessionCookies(null);// 移除
            cookieManager.removeAllCookie();
            cookieManager.flush();
        } else {
            cookieManager.removeSessionCookie();// 移除
            cookieManager.removeAllCookie();
            CookieSyncManager.getInstance().sync();
        }
        // Besides cookies, WebView storage and its two database files are dropped before the
        // screen closes.
        WebStorage.getInstance().deleteAllData();
        App.getAppContext().deleteDatabase("webview.db");
        App.getAppContext().deleteDatabase("webviewCache.db");
        // Only this screen closes; no other page is started here.
        finish();
    }

    /**
     * Prompt shown when the status code is 1. Both cancel flags are off, so only the two buttons
     * close it: "立即设置" opens SetPayPwdActivity, and "稍后" has no listener and just dismisses.
     */
    public void showPermissDialog() {
        alertDialog = new AlertDialog.Builder(SafeCenterActivity.this).setTitle("提示").setMessage("您尚未设置支付密码，请先设置").setPositiveButton("立即设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                //去设置密码
                UiUtils.jumpToPage(SafeCenterActivity.this, SetPayPwdActivity.class);
            }
        })
                .setNegativeButton("稍后", null)
                .create();
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);
        alertDialog.show();
    }
}
