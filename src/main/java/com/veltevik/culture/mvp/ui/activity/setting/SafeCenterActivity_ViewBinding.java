/*
 * Binds SafeCenterActivity's @BindView fields to views looked up by id, and clears them again on
 * unbind. The one-argument constructor searches the activity's window decor view, while the
 * two-argument form searches any given root. Every lookup is required, so a missing id or a view
 * of the wrong type fails at binding time with a message naming the field, instead of leaving a
 * null that breaks later.
 */
package com.veltevik.culture.mvp.ui.activity.setting;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltevik.culture.R;
import com.veltevik.culture.widget.TitleBarView;

public class SafeCenterActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null afterwards marks the bindings as cleared.
   */
  private SafeCenterActivity target;

  @UiThread
  public SafeCenterActivity_ViewBinding(SafeCenterActivity target) {
    // The decor view lets ids anywhere in the activity's content be found, so the content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SafeCenterActivity_ViewBinding(SafeCenterActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
    target.tvModifyLoginPwd = Utils.findRequiredViewAsType(source, R.id.tv_modify_login_pwd, "field 'tvModifyLoginPwd'", TextView.class);
    target.tvSetPayPwd = Utils.findRequiredViewAsType(source, R.id.tv_set_pay_pwd, "field 'tvSetPayPwd'", TextView.class);
    target.llSetPayPwd = Utils.findRequiredViewAsType(source, R.id.ll_set_pay_pwd, "field 'llSetPayPwd'", LinearLayout.class);
    target.tvModifyPayPassword = Utils.findRequiredViewAsType(source, R.id.tv_modify_pay_password, "field 'tvModifyPayPassword'", TextView.class);
    target.tvForgetPayPwd = Utils.findRequiredViewAsType(source, R.id.tv_forget_pay_pwd, "field 'tvForgetPayPwd'", TextView.class);
    target.llOperatePayPwd = Utils.findRequiredViewAsType(source, R.id.ll_operate_pay_pwd, "field 'llOperatePayPwd'", LinearLayout.class);
    // Each declared field type must match its view: stPay is looked up as a SwitchCompat and
    // btnNoPass as a Button, while btnLogout is bound only as a TextView.
    target.stPay = Utils.findRequiredViewAsType(source, R.id.st_pay, "field 'stPay'", SwitchCompat.class);
    target.btnLogout = Utils.findRequiredViewAsType(source, R.id.btn_logout, "field 'btnLogout'", TextView.class);
    target.btnNoPass = Utils.findRequiredViewAsType(source, R.id.btn_no_pass, "field 'btnNoPass'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SafeCenterActivity target = this.target;
    // A second unbind throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every view reference is dropped; any click handler that reaches these fields after unbind
    // sees null.
    target.titleBar = null;
    target.tvModifyLoginPwd = null;
    target.tvSetPayPwd = null;
    target.llSetPayPwd = null;
    target.tvModifyPayPassword = null;
    target.tvForgetPayPwd = null;
    target.llOperatePayPwd = null;
    target.stPay = null;
    target.btnLogout = null;
    target.btnNoPass = null;
  }
}
