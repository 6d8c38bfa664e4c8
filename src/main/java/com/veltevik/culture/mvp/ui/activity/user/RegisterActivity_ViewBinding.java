/*
 * Binds RegisterActivity's nine views and clears them in unbind. They include the phone, code and
 * password inputs, the TimerLayout beside the code field, the agreement checkbox and the sign-up
 * button. Lookups run in field order and stop at the first missing or mistyped id. unbind runs
 * once; a second call throws.
 */
package com.veltevik.culture.mvp.ui.activity.user;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltevik.culture.R;
import com.veltevik.culture.widget.TimerLayout;

/**
 * Looks up each view by id and stores it in the field of the same name.
 */
public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Delegates with the decor view as the root, which holds the content only after the layout is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    this.target = target;

    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    // tl_code must be the app's TimerLayout class, and it is checked the same way as the standard
    // widgets.
    target.tlCode = Utils.findRequiredViewAsType(source, R.id.tl_code, "field 'tlCode'", TimerLayout.class);
    target.btnRegister = Utils.findRequiredViewAsType(source, R.id.btn_register, "field 'btnRegister'", Button.class);
    target.cbxAgree = Utils.findRequiredViewAsType(source, R.id.cbx_agree, "field 'cbxAgree'", CheckBox.class);
    // The field and the id share the name imageView, so the error text reads 'field imageView'
    // when this view is missing.
    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.tvProtocol = Utils.findRequiredViewAsType(source, R.id.tv_protocol, "field 'tvProtocol'", TextView.class);
    target.tvHasAccount = Utils.findRequiredViewAsType(source, R.id.tv_has_account, "field 'tvHasAccount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etCode = null;
    target.etPwd = null;
    target.tlCode = null;
    target.btnRegister = null;
    target.cbxAgree = null;
    target.imageView = null;
    target.tvProtocol = null;
    target.tvHasAccount = null;
  }
}
