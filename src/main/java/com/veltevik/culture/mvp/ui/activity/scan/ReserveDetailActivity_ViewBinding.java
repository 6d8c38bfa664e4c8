/*
 * ButterKnife binding for ReserveDetailActivity. The constructor looks up each view id under a
 * root view and assigns the result to the matching activity field. unbind later sets every one of
 * those fields back to null, and a binding can be cleared only once.
 */
package com.veltevik.culture.mvp.ui.activity.scan;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltevik.culture.R;
import com.veltevik.culture.widget.ShowAllListView;
import com.veltevik.culture.widget.TitleBarView;

public class ReserveDetailActivity_ViewBinding implements Unbinder {
  private ReserveDetailActivity target;

  @UiThread
  public ReserveDetailActivity_ViewBinding(ReserveDetailActivity target) {
    // With no root given, lookups start at the window's decor view, which holds the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReserveDetailActivity_ViewBinding(ReserveDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the quoted field if the id is absent or
    // the view has another type, so the layout must contain all nine ids with these view types.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
    target.tvReserveStore = Utils.findRequiredViewAsType(source, R.id.tv_reserve_store, "field 'tvReserveStore'", TextView.class);
    target.tvReserveCount = Utils.findRequiredViewAsType(source, R.id.tv_reserve_count, "field 'tvReserveCount'", TextView.class);
    target.tvReserveStatus = Utils.findRequiredViewAsType(source, R.id.tv_reserve_status, "field 'tvReserveStatus'", TextView.class);
    target.lvReserveBook = Utils.findRequiredViewAsType(source, R.id.lv_reserve_book, "field 'lvReserveBook'", ShowAllListView.class);
    target.tvReserveOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_reserve_order_no, "field 'tvReserveOrderNo'", TextView.class);
    target.tvReserveUser = Utils.findRequiredViewAsType(source, R.id.tv_reserve_user, "field 'tvReserveUser'", TextView.class);
    target.tvReserveTime = Utils.findRequiredViewAsType(source, R.id.tv_reserve_time, "field 'tvReserveTime'", TextView.class);
    target.tvContactBusiness = Utils.findRequiredViewAsType(source, R.id.tv_contact_business, "field 'tvContactBusiness'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReserveDetailActivity target = this.target;
    // target doubles as the bound flag: a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvReserveStore = null;
    target.tvReserveCount = null;
    target.tvReserveStatus = null;
    target.lvReserveBook = null;
    target.tvReserveOrderNo = null;
    target.tvReserveUser = null;
    target.tvReserveTime = null;
    target.tvContactBusiness = null;
  }
}
