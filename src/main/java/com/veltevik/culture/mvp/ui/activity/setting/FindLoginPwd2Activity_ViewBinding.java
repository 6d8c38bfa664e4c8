/*
 * Binds the two password EditTexts, the next button and the back image of FindLoginPwd2Activity to
 * its layout, and clears those four fields in unbind.
 */
package com.veltevik.culture.mvp.ui.activity.setting;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltevik.culture.R;

/**
 * Looks up each view by id and stores it in the field of the same name.
 */
public class FindLoginPwd2Activity_ViewBinding implements Unbinder {
  private FindLoginPwd2Activity target;

  @UiThread
  public FindLoginPwd2Activity_ViewBinding(FindLoginPwd2Activity target) {
    // The one-argument form suits an activity; the two-argument form lets any view tree serve as
    // the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FindLoginPwd2Activity_ViewBinding(FindLoginPwd2Activity target, View source) {
    this.target = target;

    // etPwd and etRePwd come from et_pwd and et_re_pwd, and each must be an EditText or binding
    // throws.
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.etRePwd = Utils.findRequiredViewAsType(source, R.id.et_re_pwd, "field 'etRePwd'", EditText.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindLoginPwd2Activity target = this.target;
    // Throws on a repeat call, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPwd = null;
    target.etRePwd = null;
    target.btnNext = null;
    target.ivBack = null;
  }
}
