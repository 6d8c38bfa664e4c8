/*
 * Binds BillFragment's recyclerview field to the R.id.recycler view of a layout and sets it back
 * to null on unbind.
 */
package com.veltevik.culture.mvp.ui.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltevik.culture.R;
import com.veltevik.culture.widget.CustomRecyclerView;

public class BillFragment_ViewBinding implements Unbinder {
  private BillFragment target;

  @UiThread
  public BillFragment_ViewBinding(BillFragment target, View source) {
    this.target = target;

    // A required lookup: it fails when the layout has no view with that id or that view is not a
    // CustomRecyclerView.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerview'", CustomRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillFragment target = this.target;
    // target is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerview = null;
  }
}
