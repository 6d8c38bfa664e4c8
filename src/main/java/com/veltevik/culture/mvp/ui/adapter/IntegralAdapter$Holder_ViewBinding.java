/*
 * Binds the three views of an IntegralAdapter.Holder row to its fields and releases them again.
 * The constructor finds each view by id in the source view and checks its type. unbind sets the
 * fields to null, so the holder no longer keeps the views.
 */
package com.veltevik.culture.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltevik.culture.R;

public class IntegralAdapter$Holder_ViewBinding implements Unbinder {
  private IntegralAdapter.Holder target;

  @UiThread
  public IntegralAdapter$Holder_ViewBinding(IntegralAdapter.Holder target, View source) {
    this.target = target;

    target.ivIntegralHead = Utils.findRequiredViewAsType(source, R.id.iv_integral_head, "field 'ivIntegralHead'", ImageView.class);
    target.tvIntegralNickname = Utils.findRequiredViewAsType(source, R.id.tv_integral_nickname, "field 'tvIntegralNickname'", TextView.class);
    target.tvIntegralTime = Utils.findRequiredViewAsType(source, R.id.tv_integral_time, "field 'tvIntegralTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralAdapter.Holder target = this.target;
    // A second unbind call throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIntegralHead = null;
    target.tvIntegralNickname = null;
    target.tvIntegralTime = null;
  }
}
