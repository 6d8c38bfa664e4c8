/*
 * Binds the four text views of a ReserveBookAdapter row holder from the row view, and clears them
 * again on unbind. The constructor runs through ButterKnife.bind. After unbind the holder no
 * longer references its views.
 */
package com.veltevik.culture.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltevik.culture.R;

public class ReserveBookAdapter$ReserveBookViewolder_ViewBinding implements Unbinder {
  private ReserveBookAdapter.ReserveBookViewolder target;

  @UiThread
  public ReserveBookAdapter$ReserveBookViewolder_ViewBinding(
      ReserveBookAdapter.ReserveBookViewolder target, View source) {
    this.target = target;

    // Each lookup fails immediately if the id is missing from the row or the view is not a
    // TextView. The quoted text names the field in the message.
    target.tvBookName = Utils.findRequiredViewAsType(source, R.id.tv_book_name, "field 'tvBookName'", TextView.class);
    target.tvBookActor = Utils.findRequiredViewAsType(source, R.id.tv_book_actor, "field 'tvBookActor'", TextView.class);
    target.tvBookCount = Utils.findRequiredViewAsType(source, R.id.tv_book_count, "field 'tvBookCount'", TextView.class);
    target.tvBookStatus = Utils.findRequiredViewAsType(source, R.id.tv_book_status, "field 'tvBookStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReserveBookAdapter.ReserveBookViewolder target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBookName = null;
    target.tvBookActor = null;
    target.tvBookCount = null;
    target.tvBookStatus = null;
  }
}
