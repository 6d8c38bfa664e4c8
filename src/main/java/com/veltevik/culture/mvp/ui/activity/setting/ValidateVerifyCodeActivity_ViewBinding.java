/*
 * Binds ValidateVerifyCodeActivity's close image, title, phone and code EditTexts, TimerLayout and
 * next button to its layout. unbind nulls those six fields and may run only once.
 */
package com.veltevik.culture.mvp.ui.activity.setting;

import android.view.View;
import android.widget.Button;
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
public class ValidateVerifyCodeActivity_ViewBinding implements Unbinder {
  private ValidateVerifyCodeActivity target;

  @UiThread
  public ValidateVerifyCodeActivity_ViewBinding(ValidateVerifyCodeActivity target) {
    // Works on the window's decor view, so it must follow the activity setting its content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ValidateVerifyCodeActivity_ViewBinding(ValidateVerifyCodeActivity target, View source) {
    this.target = target;

    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // etPhone and etCode are separate EditTexts, found by et_phone and et_code.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    // tlCode is bound from tl_code as a TimerLayout; any other view class at that id throws here.
    target.tlCode = Utils.findRequiredViewAsType(source, R.id.tl_code, "field 'tlCode'", TimerLayout.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ValidateVerifyCodeActivity target = this.target;
    // Throws if the fields were already cleared by an earlier call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvTitle = null;
    target.etPhone = null;
    target.etCode = null;
    target.tlCode = null;
    target.btnNext = null;
  }
}
