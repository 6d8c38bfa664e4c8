/*
 * Binds the fifteen view fields of SucessOrderActivity to views looked up by id, and clears them
 * in unbind. The constructor resolves every field from one source view. unbind forgets the target
 * and nulls each field, and a repeated unbind throws instead of running twice.
 */
package com.veltevik.culture.mvp.ui.activity.order;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltevik.culture.R;
import com.veltevik.culture.widget.TitleBarView;

public class SucessOrderActivity_ViewBinding implements Unbinder {
  /**
   * Kept for unbind and set to null there. A null target means the bindings were already cleared.
   */
  private SucessOrderActivity target;

  @UiThread
  public SucessOrderActivity_ViewBinding(SucessOrderActivity target) {
    // Uses the window's decor view as the search root, so the content layout must be in place
    // first.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SucessOrderActivity_ViewBinding(SucessOrderActivity target, View source) {
    this.target = target;

    // Each lookup requires the id to exist with a matching type. The quoted field name labels the
    // failure when it does not.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
    target.tvMovieName = Utils.findRequiredViewAsType(source, R.id.tv_movie_name, "field 'tvMovieName'", TextView.class);
    target.tvMovieCount = Utils.findRequiredViewAsType(source, R.id.tv_movie_count, "field 'tvMovieCount'", TextView.class);
    target.tvMovieType = Utils.findRequiredViewAsType(source, R.id.tv_movie_type, "field 'tvMovieType'", TextView.class);
    target.tvMovieIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_movie_introduce, "field 'tvMovieIntroduce'", TextView.class);
    target.tvActionTotal = Utils.findRequiredViewAsType(source, R.id.tv_action_total, "field 'tvActionTotal'", TextView.class);
    target.tvGoodsTotal = Utils.findRequiredViewAsType(source, R.id.tv_goods_total, "field 'tvGoodsTotal'", TextView.class);
    target.tvScoreDiscounts = Utils.findRequiredViewAsType(source, R.id.tv_score_discounts, "field 'tvScoreDiscounts'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.tv_order_no, "field 'tvOrderNo'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvPayStyle = Utils.findRequiredViewAsType(source, R.id.tv_pay_style, "field 'tvPayStyle'", TextView.class);
    // tvOrderStatus is bound here, after the price fields, and the order of the lookups has no
    // effect on the result.
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tv_order_status, "field 'tvOrderStatus'", TextView.class);
    target.tvPickSeq = Utils.findRequiredViewAsType(source, R.id.tv_pick_seq, "field 'tvPickSeq'", TextView.class);
    target.tvPickKey = Utils.findRequiredViewAsType(source, R.id.tv_pick_key, "field 'tvPickKey'", TextView.class);
    target.tvInviteSocre = Utils.findRequiredViewAsType(source, R.id.tv_invite_socre, "field 'tvInviteSocre'", TextView.class);
  }

  /**
   * Clears target first so a second call trips the check below.
   */
  @Override
  @CallSuper
  public void unbind() {
    SucessOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all fifteen fields so the activity no longer holds references to its views.
    target.titleBar = null;
    target.tvMovieName = null;
    target.tvMovieCount = null;
    target.tvMovieType = null;
    target.tvMovieIntroduce = null;
    target.tvActionTotal = null;
    target.tvGoodsTotal = null;
    target.tvScoreDiscounts = null;
    target.tvOrderNo = null;
    target.tvOrderTime = null;
    target.tvPayStyle = null;
    target.tvOrderStatus = null;
    target.tvPickSeq = null;
    target.tvPickKey = null;
    target.tvInviteSocre = null;
  }
}
