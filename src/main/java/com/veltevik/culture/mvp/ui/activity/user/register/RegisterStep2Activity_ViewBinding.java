/*
 * Wires the six view fields of RegisterStep2Activity to views found by id and clears them again in
 * unbind. Each lookup fails if its id is missing from the layout or the view has another type.
 */
package com.veltevik.culture.mvp.ui.activity.user.register;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltevik.culture.R;
import com.veltevik.culture.widget.TimerLayout;

public class RegisterStep2Activity_ViewBinding implements Unbinder {
  private RegisterStep2Activity target;

  @UiThread
  public RegisterStep2Activity_ViewBinding(RegisterStep2Activity target) {
    // With no source view given, the search runs over the activity window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterStep2Activity_ViewBinding(RegisterStep2Activity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // The TimerLayout field is read from the id tv_forget_login_pwd, not from an id matching its
    // field name.
    target.tlcode = Utils.findRequiredViewAsType(source, R.id.tv_forget_login_pwd, "field 'tlcode'", TimerLayout.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.etAgainPwd = Utils.findRequiredViewAsType(source, R.id.et_again_pwd, "field 'etAgainPwd'", EditText.class);
    target.btnRegister = Utils.findRequiredViewAsType(source, R.id.btn_register, "field 'btnRegister'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterStep2Activity target = this.target;
    // A second unbind throws; target is cleared before the fields so this object holds no
    // reference to the activity after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.etCode = null;
    target.tlcode = null;
    target.etPwd = null;
    target.etAgainPwd = null;
    target.btnRegister = null;
  }
}
