/*
 * Fills IntegralActivity's title bar and two text view fields from its layout, and nulls them
 * again on unbind; a missing or wrongly typed view stops binding with an exception.
 */
package com.veltevik.culture.mvp.ui.activity.integral;

import android.view.View;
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
public class IntegralActivity_ViewBinding implements Unbinder {
  private IntegralActivity target;

  @UiThread
  public IntegralActivity_ViewBinding(IntegralActivity target) {
    // Uses the whole window as the source, which works only after the activity has set its layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralActivity_ViewBinding(IntegralActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    target.textXY = Utils.findRequiredViewAsType(source, R.id.tv_xy, "field 'textXY'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a repeat call fail fast at the check above.
    this.target = null;

    target.titleBar = null;
    target.tvIntegral = null;
    target.textXY = null;
  }
}
