/*
 * Fills LoginActivity's six view fields from a layout and clears them later. The one-argument
 * constructor searches the window's decor view and hands off to the two-argument one, which
 * accepts any root. unbind may run only once: it nulls every field it set, and after it this
 * object no longer refers to the activity.
 */
package com.veltevik.culture.mvp.ui.activity.user;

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

/**
 * Looks up each view by id and stores it in the field of the same name.
 */
public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target) {
    // Searching the decor view works only once the activity's content view is set; before that,
    // every lookup below fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginActivity_ViewBinding(LoginActivity target, View source) {
    this.target = target;

    // A missing id, or a view of another class, throws IllegalStateException with the field named
    // in the text, such as 'field etPhone'.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'etPwd'", EditText.class);
    target.mBtnLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'mBtnLogin'", Button.class);
    target.tvNoAccount = Utils.findRequiredViewAsType(source, R.id.tv_no_account, "field 'tvNoAccount'", TextView.class);
    target.tvForgetLoginPwd = Utils.findRequiredViewAsType(source, R.id.tv_forget_login_pwd, "field 'tvForgetLoginPwd'", TextView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etPwd = null;
    target.mBtnLogin = null;
    target.tvNoAccount = null;
    target.tvForgetLoginPwd = null;
    target.ivClose = null;
  }
}
