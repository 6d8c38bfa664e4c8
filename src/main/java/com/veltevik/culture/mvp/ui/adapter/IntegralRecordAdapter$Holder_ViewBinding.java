/*
 * Looks up the three text views of one points-record row by id and stores them in the holder's
 * fields, then sets those fields back to null on unbind. Each lookup fails at construction if its
 * view is missing or is not a TextView.
 */
package com.veltevik.culture.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltevik.culture.R;

public class IntegralRecordAdapter$Holder_ViewBinding implements Unbinder {
  private IntegralRecordAdapter.Holder target;

  @UiThread
  public IntegralRecordAdapter$Holder_ViewBinding(IntegralRecordAdapter.Holder target, View source) {
    this.target = target;

    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    // The tvName field is filled from R.id.tv_title, so the field name and the view id differ.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralRecordAdapter.Holder target = this.target;
    // Clearing target first means a second unbind finds null and throws rather than clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAmount = null;
    target.tvName = null;
    target.tvDate = null;
  }
}
