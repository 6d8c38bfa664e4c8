/*
 * Fills the six view fields of a ReserveAdapter row holder from its row view, and later clears
 * them. ButterKnife.bind in the holder's constructor runs this constructor. unbind is the only way
 * to release the views, and the target reference doubles as the flag for whether the bindings are
 * still live.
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
import com.veltevik.culture.widget.ShapeImageView;

public class ReserveAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is set to null by unbind, so a second unbind can be detected.
   */
  private ReserveAdapter.Holder target;

  @UiThread
  public ReserveAdapter$Holder_ViewBinding(ReserveAdapter.Holder target, View source) {
    this.target = target;

    // Each lookup fails at once when the id is absent from the row or the view is of another
    // class. The quoted text names the field in that error.
    target.tvReserveImage = Utils.findRequiredViewAsType(source, R.id.tv_reserve_image, "field 'tvReserveImage'", ShapeImageView.class);
    target.tvReserveStore = Utils.findRequiredViewAsType(source, R.id.tv_reserve_store, "field 'tvReserveStore'", TextView.class);
    target.tvReserveCount = Utils.findRequiredViewAsType(source, R.id.tv_reserve_count, "field 'tvReserveCount'", TextView.class);
    target.tvReserveTime = Utils.findRequiredViewAsType(source, R.id.tv_reserve_time, "field 'tvReserveTime'", TextView.class);
    target.ivReserveWait = Utils.findRequiredViewAsType(source, R.id.iv_reserve_wait, "field 'ivReserveWait'", TextView.class);
    target.ivReserveStatus = Utils.findRequiredViewAsType(source, R.id.iv_reserve_status, "field 'ivReserveStatus'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReserveAdapter.Holder target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReserveImage = null;
    target.tvReserveStore = null;
    target.tvReserveCount = null;
    target.tvReserveTime = null;
    target.ivReserveWait = null;
    target.ivReserveStatus = null;
  }
}
