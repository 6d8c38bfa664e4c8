/*
 * Connects the store, record and time TextViews of a BillAdapter.Holder to their ids in a row view
 * and nulls them on unbind. A missing id or a view of another type makes the constructor throw.
 */
package com.veltevik.culture.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltevik.culture.R;

public class BillAdapter$Holder_ViewBinding implements Unbinder {
  private BillAdapter.Holder target;

  @UiThread
  public BillAdapter$Holder_ViewBinding(BillAdapter.Holder target, View source) {
    this.target = target;

    target.tvBillStore = Utils.findRequiredViewAsType(source, R.id.tv_bill_store, "field 'tvBillStore'", TextView.class);
    target.tvBillRecord = Utils.findRequiredViewAsType(source, R.id.tv_bill_record, "field 'tvBillRecord'", TextView.class);
    target.tvBillTime = Utils.findRequiredViewAsType(source, R.id.tv_bill_time, "field 'tvBillTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared first, so a second unbind call hits the check above and throws.
    this.target = null;

    target.tvBillStore = null;
    target.tvBillRecord = null;
    target.tvBillTime = null;
  }
}
