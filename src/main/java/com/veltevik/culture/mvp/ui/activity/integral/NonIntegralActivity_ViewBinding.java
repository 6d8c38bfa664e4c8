/*
 * Binds NonIntegralActivity's title bar, button and text view fields to the views in its window,
 * and releases them in unbind; the two steps run once each, in that order.
 */
package com.veltevik.culture.mvp.ui.activity.integral;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltevik.culture.R;
import com.veltevik.culture.widget.TitleBarView;

/**
 * Looks up each view by id and stores it in the field of the same name.
 */
public class NonIntegralActivity_ViewBinding implements Unbinder {
  private NonIntegralActivity target;

  @UiThread
  public NonIntegralActivity_ViewBinding(NonIntegralActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NonIntegralActivity_ViewBinding(NonIntegralActivity target, View source) {
    // The target is kept only so that unbind can reach the same activity's fields later.
    this.target = target;

    // If any of the three ids is missing, binding stops with an IllegalStateException at that
    // lookup, and the fields after it stay unset.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);
    target.textXY = Utils.findRequiredViewAsType(source, R.id.tv_xy, "field 'textXY'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NonIntegralActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.btnNext = null;
    target.textXY = null;
  }
}
