/*
 * Binds ValidatePayPwdActivity's title bar, single pay-password grid and next button to the
 * window's views, and releases them in unbind.
 */
package com.veltevik.culture.mvp.ui.activity.setting;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltevik.culture.R;
import com.veltevik.culture.widget.TitleBarView;
import com.veltevik.culture.widget.gridpasswordview.GridPasswordView;

/**
 * Looks up each view by id and stores it in the field of the same name.
 */
public class ValidatePayPwdActivity_ViewBinding implements Unbinder {
  private ValidatePayPwdActivity target;

  @UiThread
  public ValidatePayPwdActivity_ViewBinding(ValidatePayPwdActivity target) {
    // Takes the decor view as root, so the layout must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ValidatePayPwdActivity_ViewBinding(ValidatePayPwdActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
    // payPassword is found by pay_password and must be a GridPasswordView, or an
    // IllegalStateException naming the field is thrown.
    target.payPassword = Utils.findRequiredViewAsType(source, R.id.pay_password, "field 'payPassword'", GridPasswordView.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ValidatePayPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target marks the binding as used, so a second unbind fails at the check above.
    this.target = null;

    target.titleBar = null;
    target.payPassword = null;
    target.btnNext = null;
  }
}
