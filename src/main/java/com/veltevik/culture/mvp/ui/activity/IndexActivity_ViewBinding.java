/*
 * Binds the start screen's two buttons and its background image to the activity's fields, and
 * clears them again in unbind. The decor-view constructor suits a call made after the content view
 * is set. Each lookup fails at once if its view is absent.
 */
package com.veltevik.culture.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltevik.culture.R;

/**
 * Looks up each view by id and stores it in the field of the same name.
 */
public class IndexActivity_ViewBinding implements Unbinder {
  private IndexActivity target;

  @UiThread
  public IndexActivity_ViewBinding(IndexActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IndexActivity_ViewBinding(IndexActivity target, View source) {
    this.target = target;

    target.btnLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'btnLogin'", Button.class);
    target.btnRegister = Utils.findRequiredViewAsType(source, R.id.btn_register, "field 'btnRegister'", Button.class);
    // ivBkg is filled from the view whose id is iv, so the field and the id do not share a name
    // here.
    target.ivBkg = Utils.findRequiredViewAsType(source, R.id.iv, "field 'ivBkg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IndexActivity target = this.target;
    // unbind may run only once, because a second call throws since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnLogin = null;
    target.btnRegister = null;
    target.ivBkg = null;
  }
}
