/*
 * Binds the views of a MainActivity_ window to its fields and clears them again. The constructor
 * looks up each view by id under a root view and stores it in the matching target field. unbind
 * nulls every one of those fields and drops the held target, so a binding can be cleared only
 * once.
 */
package com.veltevik.culture.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltevik.culture.R;

public class MainActivity__ViewBinding implements Unbinder {
  private MainActivity_ target;

  @UiThread
  public MainActivity__ViewBinding(MainActivity_ target) {
    // Uses the window's decor view as the lookup root, so an id anywhere in the activity's content
    // is found. The layout must already be in the window, or the first required lookup below
    // fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MainActivity__ViewBinding(MainActivity_ target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing under source or the view is not of the given class.
    // The quoted text names the field in that error.
    target.flWrap = Utils.findRequiredViewAsType(source, R.id.fl_wrap, "field 'flWrap'", FrameLayout.class);
    target.rbHome = Utils.findRequiredViewAsType(source, R.id.rb_home, "field 'rbHome'", RadioButton.class);
    target.rbScan = Utils.findRequiredViewAsType(source, R.id.rb_scan, "field 'rbScan'", TextView.class);
    target.rbMy = Utils.findRequiredViewAsType(source, R.id.rb_my, "field 'rbMy'", RadioButton.class);
    target.rgTab = Utils.findRequiredViewAsType(source, R.id.rg_tab, "field 'rgTab'", RadioGroup.class);
    target.layoutFirst = Utils.findRequiredViewAsType(source, R.id.ll_first, "field 'layoutFirst'", LinearLayout.class);
    target.tvPoints = Utils.findRequiredViewAsType(source, R.id.tv_give_points, "field 'tvPoints'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.btnGo = Utils.findRequiredViewAsType(source, R.id.btn_go, "field 'btnGo'", Button.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'tvCancel'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainActivity_ target = this.target;
    // A second unbind call lands here and throws, because the first call already nulled the
    // target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flWrap = null;
    target.rbHome = null;
    target.rbScan = null;
    target.rbMy = null;
    target.rgTab = null;
    target.layoutFirst = null;
    target.tvPoints = null;
    target.tvDate = null;
    target.btnGo = null;
    target.tvCancel = null;
  }
}
