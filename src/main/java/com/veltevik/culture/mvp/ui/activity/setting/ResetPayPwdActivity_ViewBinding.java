/*
 * Gives ResetPayPwdActivity its two GridPasswordView inputs, payPassword and newPayPassword, along
 * with its next button, title text and back image, all taken from the window's views. unbind takes
 * them away again. Binding stops with an exception at the first id that is not found or not of the
 * expected class.
 */
package com.veltevik.culture.mvp.ui.activity.setting;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltevik.culture.R;
import com.veltevik.culture.widget.gridpasswordview.GridPasswordView;

/**
 * Looks up each view by id and stores it in the field of the same name.
 */
public class ResetPayPwdActivity_ViewBinding implements Unbinder {
  private ResetPayPwdActivity target;

  @UiThread
  public ResetPayPwdActivity_ViewBinding(ResetPayPwdActivity target) {
    // The decor view is the root for every lookup below.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ResetPayPwdActivity_ViewBinding(ResetPayPwdActivity target, View source) {
    this.target = target;

    target.payPassword = Utils.findRequiredViewAsType(source, R.id.pay_password, "field 'payPassword'", GridPasswordView.class);
    target.newPayPassword = Utils.findRequiredViewAsType(source, R.id.new_pay_password, "field 'newPayPassword'", GridPasswordView.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);
    // tvTitleName is bound from tv_title_name as a TextView; nothing here sets its text.
    target.tvTitleName = Utils.findRequiredViewAsType(source, R.id.tv_title_name, "field 'tvTitleName'", TextView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResetPayPwdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the activity reference first means the binding no longer keeps the activity
    // reachable.
    this.target = null;

    target.payPassword = null;
    target.newPayPassword = null;
    target.btnNext = null;
    target.tvTitleName = null;
    target.ivBack = null;
  }
}
