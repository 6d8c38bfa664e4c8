/*
 * Connects the five view fields of CinemaAdapter.Holder to child views of an item view by resource
 * id, and clears them again on unbind. The constructor fills every field through
 * Utils.findRequiredViewAsType, which throws if a view is missing or has the wrong type. unbind
 * nulls the same fields and may run only once per binding.
 */
package com.veltevik.culture.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltevik.culture.R;
import com.veltevik.culture.widget.ShapeImageView;
import com.veltevik.culture.widget.tag.FlowTagLayout;

public class CinemaAdapter$Holder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields were filled; unbind sets this to null, which is how a second unbind is
   * detected.
   */
  private CinemaAdapter.Holder target;

  @UiThread
  public CinemaAdapter$Holder_ViewBinding(CinemaAdapter.Holder target, View source) {
    this.target = target;

    target.ivCinemaImg = Utils.findRequiredViewAsType(source, R.id.iv_cinema_img, "field 'ivCinemaImg'", ShapeImageView.class);
    target.tvCinemaPrice = Utils.findRequiredViewAsType(source, R.id.tv_cinema_price, "field 'tvCinemaPrice'", TextView.class);
    target.tvCinemaName = Utils.findRequiredViewAsType(source, R.id.tv_cinema_name, "field 'tvCinemaName'", TextView.class);
    target.tvCinemaAddress = Utils.findRequiredViewAsType(source, R.id.tv_cinema_address, "field 'tvCinemaAddress'", TextView.class);
    target.tagCinema = Utils.findRequiredViewAsType(source, R.id.tag_cinema, "field 'tagCinema'", FlowTagLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CinemaAdapter.Holder target = this.target;
    // A second unbind finds target already null and throws instead of clearing the holder twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCinemaImg = null;
    target.tvCinemaPrice = null;
    target.tvCinemaName = null;
    target.tvCinemaAddress = null;
    target.tagCinema = null;
  }
}
