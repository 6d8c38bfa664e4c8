/*
 * Binds RegisterStep1Activity's view fields to views in its layout and clears them again. The
 * one-argument constructor searches the window's decor view, while the two-argument form searches
 * the given root. Each lookup fails with an error naming the field when the id is missing or the
 * view has a different type.
 */
package com.veltevik.culture.mvp.ui.activity.user.register;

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

public class RegisterStep1Activity_ViewBinding implements Unbinder {
  private RegisterStep1Activity target;

  @UiThread
  public RegisterStep1Activity_ViewBinding(RegisterStep1Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegisterStep1Activity_ViewBinding(RegisterStep1Activity target, View source) {
    this.target = target;

    // The first lookup that fails stops binding, so the fields after it stay unset.
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCardNo = Utils.findRequiredViewAsType(source, R.id.et_card_no, "field 'etCardNo'", EditText.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.btnGetCode = Utils.findRequiredViewAsType(source, R.id.btn_get_code, "field 'btnGetCode'", Button.class);
    target.tvHasAccount = Utils.findRequiredViewAsType(source, R.id.tv_has_account, "field 'tvHasAccount'", TextView.class);
    target.cbxAgree = Utils.findRequiredViewAsType(source, R.id.cbx_agree, "field 'cbxAgree'", CheckBox.class);
    target.tvProtocol = Utils.findRequiredViewAsType(source, R.id.tv_protocol, "field 'tvProtocol'", TextView.class);
    target.tvCell = Utils.findRequiredViewAsType(source, R.id.tv_cell, "field 'tvCell'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RegisterStep1Activity target = this.target;
    // A second unbind throws, because target is cleared before the fields and marks this binding
    // as spent.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views after unbinding.
    target.ivClose = null;
    target.etPhone = null;
    target.etCardNo = null;
    target.etName = null;
    target.btnGetCode = null;
    target.tvHasAccount = null;
    target.cbxAgree = null;
    target.tvProtocol = null;
    target.tvCell = null;
  }
}
