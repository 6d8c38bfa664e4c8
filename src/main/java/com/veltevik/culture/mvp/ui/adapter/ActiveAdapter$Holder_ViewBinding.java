/*
 * Binds the five text and image fields of an ActiveAdapter.Holder to the views of one inflated row
 * and nulls them in unbind. Each lookup throws if its id is missing or the view has another type,
 * so the row layout must contain all five ids.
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

public class ActiveAdapter$Holder_ViewBinding implements Unbinder {
  private ActiveAdapter.Holder target;

  /**
   * Only a row view source is accepted, matching the ButterKnife.bind(this, itemView) call in the
   * Holder.
   */
  @UiThread
  public ActiveAdapter$Holder_ViewBinding(ActiveAdapter.Holder target, View source) {
    this.target = target;

    target.tvApplyTitle = Utils.findRequiredViewAsType(source, R.id.tv_apply_title, "field 'tvApplyTitle'", TextView.class);
    target.tvApplyStatus = Utils.findRequiredViewAsType(source, R.id.tv_apply_status, "field 'tvApplyStatus'", TextView.class);
    target.tvApplyTime = Utils.findRequiredViewAsType(source, R.id.tv_apply_time, "field 'tvApplyTime'", TextView.class);
    target.tvApplyInfo = Utils.findRequiredViewAsType(source, R.id.tv_apply_info, "field 'tvApplyInfo'", TextView.class);
    target.ivApplyStatus = Utils.findRequiredViewAsType(source, R.id.iv_apply_status, "field 'ivApplyStatus'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActiveAdapter.Holder target = this.target;
    // Calling unbind twice throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvApplyTitle = null;
    target.tvApplyStatus = null;
    target.tvApplyTime = null;
    target.tvApplyInfo = null;
    target.ivApplyStatus = null;
  }
}
