/*
 * Binds the about screen's views to the activity's fields. The constructor looks up each view by
 * id in a root view and casts it to the field's type, and unbind later clears those fields so the
 * views can be released. Bind once after the layout is set and unbind once when the screen is torn
 * down; in between, target holds the activity.
 */
package com.veltevik.culture.mvp.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
public class AbutUsActivity_ViewBinding implements Unbinder {
  private AbutUsActivity target;

  @UiThread
  public AbutUsActivity_ViewBinding(AbutUsActivity target) {
    // With no root given, the window's decor view serves as the root, so the content view must
    // already be set or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AbutUsActivity_ViewBinding(AbutUsActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from the root or the view has another
    // type, and the field name string goes into the error message, so a layout mismatch surfaces
    // at bind time.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
    target.tvPlatformDesc = Utils.findRequiredViewAsType(source, R.id.tv_platform_desc, "field 'tvPlatformDesc'", TextView.class);
    target.rlVersion = Utils.findRequiredViewAsType(source, R.id.rl_version, "field 'rlVersion'", RelativeLayout.class);
    target.rlCustomer = Utils.findRequiredViewAsType(source, R.id.rl_customer, "field 'rlCustomer'", RelativeLayout.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    target.ivShowUpdate = Utils.findRequiredViewAsType(source, R.id.iv_show_update, "field 'ivShowUpdate'", ImageView.class);
    target.llIntro = Utils.findRequiredViewAsType(source, R.id.ll_intro, "field 'llIntro'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AbutUsActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields are cleared, so the binding no longer holds the activity
    // once unbind has returned.
    this.target = null;

    target.titleBar = null;
    target.tvPlatformDesc = null;
    target.rlVersion = null;
    target.rlCustomer = null;
    target.tvPhone = null;
    target.tvVersion = null;
    target.ivShowUpdate = null;
    target.llIntro = null;
  }
}
