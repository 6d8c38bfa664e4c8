/*
 * Binds the twelve view fields of RefundOrderActivity to views looked up by id, and clears them
 * again in unbind. The constructor sets every field in one pass. unbind nulls each field and
 * forgets the target, so the activity stops holding its views, and a second unbind throws.
 */
package com.veltevik.culture.mvp.ui.activity.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltevik.culture.R;
import com.veltevik.culture.widget.TitleBarView;

public class RefundOrderActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the fields later. It becomes null after unbind, which is how a
   * repeated unbind is detected.
   */
  private RefundOrderActivity target;

  @UiThread
  public RefundOrderActivity_ViewBinding(RefundOrderActivity target) {
    // Searches the window's decor view, so the activity's layout must already be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RefundOrderActivity_ViewBinding(RefundOrderActivity target, View source) {
    this.target = target;

    // Each lookup requires the id to exist in the layout with a matching view type. The quoted
    // field name labels the error if it does not.
    target.backHome = Utils.findRequiredViewAsType(source, R.id.back_home, "field 'backHome'", TextView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
    target.ivTicketStatus = Utils.findRequiredViewAsType(source, R.id.iv_ticket_status, "field 'ivTicketStatus'", ImageView.class);
    target.tvTicketStatus = Utils.findRequiredViewAsType(source, R.id.tv_ticket_status, "field 'tvTicketStatus'", TextView.class);
    target.tvServicePhone = Utils.findRequiredViewAsType(source, R.id.tv_service_phone, "field 'tvServicePhone'", TextView.class);
    target.tvActionTotal = Utils.findRequiredViewAsType(source, R.id.tv_action_total, "field 'tvActionTotal'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.tvGoodsTotal = Utils.findRequiredViewAsType(source, R.id.tv_goods_total, "field 'tvGoodsTotal'", TextView.class);
    target.tvScoreDiscounts = Utils.findRequiredViewAsType(source, R.id.tv_score_discounts, "field 'tvScoreDiscounts'", TextView.class);
    target.tvPayStyle = Utils.findRequiredViewAsType(source, R.id.tv_pay_style, "field 'tvPayStyle'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
  }

  /**
   * Clears target before nulling the fields, so any later call hits the already-cleared check.
   */
  @Override
  @CallSuper
  public void unbind() {
    RefundOrderActivity target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled in the same order the constructor set them.
    target.backHome = null;
    target.titleBar = null;
    target.ivTicketStatus = null;
    target.tvTicketStatus = null;
    target.tvServicePhone = null;
    target.tvActionTotal = null;
    target.tvOrderStatus = null;
    target.tvGoodsTotal = null;
    target.tvScoreDiscounts = null;
    target.tvPayStyle = null;
    target.tvOrderNo = null;
    target.tvOrderTime = null;
  }
}
