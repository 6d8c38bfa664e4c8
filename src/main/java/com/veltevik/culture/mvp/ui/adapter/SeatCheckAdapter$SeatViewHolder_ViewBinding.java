/*
 * Binds the position and price text views of a SeatCheckAdapter row holder and clears them on
 * unbind. A second unbind throws.
 */
package com.veltevik.culture.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltevik.culture.R;

public class SeatCheckAdapter$SeatViewHolder_ViewBinding implements Unbinder {
  private SeatCheckAdapter.SeatViewHolder target;

  @UiThread
  public SeatCheckAdapter$SeatViewHolder_ViewBinding(SeatCheckAdapter.SeatViewHolder target,
      View source) {
    this.target = target;

    // Fails at once when either id is missing from the row or its view is not a TextView.
    target.tvTicPosition = Utils.findRequiredViewAsType(source, R.id.tv_tic_position, "field 'tvTicPosition'", TextView.class);
    target.tvTicPrice = Utils.findRequiredViewAsType(source, R.id.tv_tic_price, "field 'tvTicPrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SeatCheckAdapter.SeatViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTicPosition = null;
    target.tvTicPrice = null;
  }
}
