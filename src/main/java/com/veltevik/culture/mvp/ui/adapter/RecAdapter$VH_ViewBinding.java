/*
 * Finds the cover image view of one film item by id and stores it in the holder, then clears it on
 * unbind; construction fails if the view is missing, and a second unbind throws.
 */
package com.veltevik.culture.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltevik.culture.R;

public class RecAdapter$VH_ViewBinding implements Unbinder {
  private RecAdapter.VH target;

  @UiThread
  public RecAdapter$VH_ViewBinding(RecAdapter.VH target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.iv_image_cover, "field 'imageView'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecAdapter.VH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
  }
}
