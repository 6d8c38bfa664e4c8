/*
 * Binds AuthSuccessActivity's title bar and OK button to its layout, and clears both in unbind.
 */
package com.veltevik.culture.mvp.ui.activity.user;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltevik.culture.R;
import com.veltevik.culture.widget.TitleBarView;

/**
 * Looks up each view by id and stores it in the field of the same name.
 */
public class AuthSuccessActivity_ViewBinding implements Unbinder {
  private AuthSuccessActivity target;

  @UiThread
  public AuthSuccessActivity_ViewBinding(AuthSuccessActivity target) {
    // Delegates with the decor view, the root of the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthSuccessActivity_ViewBinding(AuthSuccessActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
    // btnOk must be a Button at btn_ok; if it is absent, binding throws after titleBar is already
    // set.
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthSuccessActivity target = this.target;
    // A repeat call throws, since target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.btnOk = null;
  }
}
