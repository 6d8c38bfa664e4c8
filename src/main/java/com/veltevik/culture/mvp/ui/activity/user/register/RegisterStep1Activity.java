/*
 * First registration screen: it collects real name, ID card number and phone, checks them locally
 * and asks the register presenter to verify that the identity matches the phone. On success the
 * presenter calls identitySuccess, which opens the second step with the three values as extras. A
 * failed verification arrives separately over the RxBus as a BaseBean, and errorCode 100218 shows
 * an alert. The send-code presenter is attached and destroyed here by hand, while the register
 * presenter is returned from createPresenter.
 */
package com.veltevik.culture.mvp.ui.activity.user.register;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;

import com.veltevik.culture.App;
import com.veltevik.culture.R;
import com.veltevik.culture.mvp.base.IPresenter;
import com.veltevik.culture.mvp.bean.Str;
import com.veltevik.culture.mvp.bean.base.BaseBean;
import com.veltevik.culture.mvp.contract.RegisterNewContract;
import com.veltevik.culture.mvp.contract.SendVerifyCodeContract;
import com.veltevik.culture.mvp.presenter.RegisterNewPresenter;
import com.veltevik.culture.mvp.presenter.SendVerifyCodePresenter;
import com.veltevik.culture.mvp.ui.activity.base.BaseActivity;
import com.veltevik.culture.mvp.ui.activity.user.LoginActivity;
import com.veltevik.culture.util.IdCardCheckUtil;
import com.veltevik.culture.util.RxBus;
import com.veltevik.culture.util.ToastUtil;
import com.veltevik.culture.util.UiUtils;
import com.veltevik.culture.widget.ConfirmDialog;

import javax.inject.Inject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

/**
 * 注册页面第一步骤
 */
public class RegisterStep1Activity extends BaseActivity implements SendVerifyCodeContract.View, RegisterNewContract.View {


    /**
     * Captured on each Get Code tap and read later by identitySuccess, so step two gets the values
     * from the latest tap.
     */
    String name;
    String cardNo;
    String phone;
    @Inject
    SendVerifyCodePresenter sendVerifyCodePresenter;
    @Inject
    RegisterNewPresenter registerPresenter;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_card_no)
    EditText etCardNo;
    @BindView(R.id.et_name)
    EditText etName;
    @BindView(R.id.btn_get_code)
    Button btnGetCode;
    @BindView(R.id.tv_has_account)
    TextView tvHasAccount;
    @BindView(R.id.cbx_agree)
    CheckBox cbxAgree;
    @BindView(R.id.tv_protocol)
    TextView tvProtocol;
    @BindView(R.id.tv_cell)
    TextView tvCell;
    private AlertDialog customDialog;


    @Override
    public int getLayoutId() {
        return R.layout.activity_register_step1;
    }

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
    public void initViews(Bundle savedInstanceState) {
        // This presenter is not returned from createPresenter, so its view attachment and
        // lifecycle calls are made here and in onDestroy.
        sendVerifyCodePresenter.attachView(this);
        sendVerifyCodePresenter.onCreate();

        tvCell.setTextSize(11);
        // Renders the contact line with the number in colour; tapping tvCell dials the same
        // number.
        tvCell.setText(Html.fromHtml("如有疑问，请联系<font color='#0398E8'><middle>4000-123456</middle></font>"));
        ivClose.setOnClickListener(v -> {
            UiUtils.hideSoftInput(RegisterStep1Activity.this);
            finish();
        });
        tvCell.setOnClickListener(v -> {
            UiUtils.openCall(RegisterStep1Activity.this, "4000-123456");
        });
        tvHasAccount.setOnClickListener(v -> {
            UiUtils.jumpToPage(RegisterStep1Activity.this,LoginActivity.class);
            finish();
        });
        tvProtocol.setOnClickListener(v -> {
            openUrl("http://agreement.example/RegistrationAgreement.html");
        });
        btnGetCode.setOnClickListener(v -> {
            // Checks run in order and stop at the first failure with a toast: name, empty ID card,
            // ID card format, empty phone, phone length, then the agreement box. For example, the
            // ten-digit 1381234567 passes the empty check but fails the length check.
            name = etName.getText().toString();
            if( TextUtils.isEmpty(name) ){
                ToastUtil.showShortToast("真实姓名为空");
                return;
            }
            cardNo = etCardNo.getText().toString();
            if( TextUtils.isEmpty(cardNo) ){
                ToastUtil.showShortToast("身份证号为空");
                return;
            }
            if(!IdCardCheckUtil.isIDCard(cardNo)){
                ToastUtil.showShortToast("身份证号不合法");
                return;
            }
            phone = etPhone.getText().toString();
            if (TextUtils.isEmpty(phone)) {
                ToastUtil.showShortToast("手机号为空");
                return;
            }
            if (phone.length() != 11) {
                ToastUtil.showShortToast("手机号非法");
                return;
            }
            if( !cbxAgree.isChecked()){
                ToastUtil.showShortToast("请同意《注册服务协议》");
                return;
            }
            // Only the identity check is requested here; no verification code is sent from this
            // screen.
            registerPresenter.identityPhone(name,phone,cardNo);
        });
        ((App) getApplication()).popStack(this);
        //实名认证失败时弹框
        Subscription subscription = RxBus.getInstance().toObservable(BaseBean.class)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(beanObj -> {
                    // Any BaseBean on the bus ends the progress, but only errorCode 100218 also
                    // shows the alert; other codes are ignored here.
                    hideProgress();
                    if (beanObj != null) {
                        if(beanObj.errorCode == 100218){
                            showDialog();
                            return;
                        }
                    }
                });
        // Added to the composite so onDestroy can end it.
        mCompositeSubscription.add(subscription);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the manual onCreate in initViews for the send-code presenter.
        sendVerifyCodePresenter.onDestroy();
        mCompositeSubscription.unsubscribe();
        ((App) getApplication()).removeActivity(this);
    }

    @Override
    public void verifySuccess(Str str) {

    }

    @Override
    public void sendCode(Object obj) {

    }

    @Override
    public void registerSuccess() {

    }

    @Override
    public void identitySuccess() {
        // This screen is not finished, so going back from step two returns to the filled form.
        startActivity(new Intent(RegisterStep1Activity.this,RegisterStep2Activity.class)
                .putExtra("name",name)
                .putExtra("cardNo",cardNo)
                .putExtra("phone",phone)
        );
    }

    private void showDialog() {
        // The button callback does nothing, so the alert only closes and the user stays on the
        // form to correct the input.
        ConfirmDialog.showAlert(RegisterStep1Activity.this, "实名信息有误", "认证失败，请输入正确的\n身份证，姓名，电话", "确定", dialog -> {

        });

    }
}
