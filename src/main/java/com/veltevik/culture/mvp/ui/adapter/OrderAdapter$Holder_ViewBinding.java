/*
 * Fills the eight view fields of an OrderAdapter row holder from an inflated order row, and nulls
 * them again on unbind. Each view is found by resource id in source and checked against its
 * declared type before it is assigned. unbind first drops its reference to the holder, so a
 * repeated call is rejected.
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

public class OrderAdapter$Holder_ViewBinding implements Unbinder {
  private OrderAdapter.Holder target;

  @UiThread
  public OrderAdapter$Holder_ViewBinding(OrderAdapter.Holder target, View source) {
    this.target = target;

    // A view that is absent or of another type stops binding with an exception that quotes this
    // field name, so the layout and the holder must stay in step.
    target.ivOrderLogo = Utils.findRequiredViewAsType(source, R.id.iv_order_logo, "field 'ivOrderLogo'", ShapeImageView.class);
    target.tvMovieName = Utils.findRequiredViewAsType(source, R.id.tv_movie_name, "field 'tvMovieName'", TextView.class);
    target.tvMovieCount = Utils.findRequiredViewAsType(source, R.id.tv_movie_count, "field 'tvMovieCount'", TextView.class);
    target.tvMovieCinema = Utils.findRequiredViewAsType(source, R.id.tv_movie_cinema, "field 'tvMovieCinema'", TextView.class);
    target.tvMovieSession = Utils.findRequiredViewAsType(source, R.id.tv_movie_session, "field 'tvMovieSession'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvAllMoney = Utils.findRequiredViewAsType(source, R.id.tv_all_money, "field 'tvAllMoney'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderAdapter.Holder target = this.target;
    // Guards against unbinding twice, since the reference is cleared right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once these are nulled, the holder no longer keeps the row's views reachable.
    target.ivOrderLogo = null;
    target.tvMovieName = null;
    target.tvMovieCount = null;
    target.tvMovieCinema = null;
    target.tvMovieSession = null;
    target.tvOrderTime = null;
    target.tvAllMoney = null;
    target.tvOrderStatus = null;
  }
}
