/*
 * Binds SetPayPwdActivity's title bar, pay-password grid, SwitchCompat, next button, protocol text
 * and agreement CheckBox to its layout, and clears those six fields in unbind. The constructor and
 * unbind each run once per binding, in that order.
 */
package com.veltevik.culture.mvp.ui.activity.setting;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltevik.culture.R;
import com.veltevik.culture.widget.TitleBarView;
import com.veltevik.culture.widget.gridpasswordview.GridPasswordView;

/**
 * Looks up each view by id and stores it in the field of the same name.
 */
public class SetPayPwdActivity_ViewBinding implements Unbinder {
  private SetPayPwdActivity target;

  @UiThread
  public SetPayPwdActivity_ViewBinding(SetPayPwdActivity target) {
    // Only valid once the activity has its layout, since lookups start from the decor view at
    // once.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetPayPwdActivity_ViewBinding(SetPayPwdActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
    target.payPassword = Utils.findRequiredViewAsType(source, R.id.pay_password, "field 'payPassword'", GridPasswordView.class);
    // stPay must be an AndroidX SwitchCompat; a platform Switch at st_pay fails the type check and
    // throws.
    target.stPay = Utils.findRequiredViewAsType(source, R.id.st_pay, "field 'stPay'", SwitchCompat.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);
    target.tvProtocol = Utils.findRequiredViewAsType(source, R.id.tv_protocol, "field 'tvProtocol'", TextView.class);
    // cbxAgree is the last lookup, so it is set only if every earlier view was found.
    target.cbxAgree = Utils.findRequiredViewAsType(source, R.id.cbx_agree, "field 'cbxAgree'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetPayPwdActivity target = this.target;
    // Throws if called again after the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.payPassword = null;
    target.stPay = null;
    target.btnNext = null;
    target.tvProtocol = null;
    target.cbxAgree = null;
  }
}
