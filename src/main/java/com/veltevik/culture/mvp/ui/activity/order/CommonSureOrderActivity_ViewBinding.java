/*
 * Finds the activity's views inside a root view and assigns them to its bound fields, and routes
 * clicks on the back icon, the pay button and the score description to onViewClicked. The
 * one-argument constructor uses the window's decor view as the root, so it has to run after the
 * content view is set. Every lookup is required: a missing id or a view of the wrong type throws
 * at bind time, with the field name in the message. unbind reverses this by clearing the fields
 * and the click listeners, and it may be called only once.
 */
package com.veltevik.culture.mvp.ui.activity.order;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltevik.culture.R;
import com.veltevik.culture.widget.MyItemTextView;

public class CommonSureOrderActivity_ViewBinding implements Unbinder {
  private CommonSureOrderActivity target;

  private View view7f0907f7;

  private View view7f090ef8;

  private View view7f090f1f;

  @UiThread
  public CommonSureOrderActivity_ViewBinding(CommonSureOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CommonSureOrderActivity_ViewBinding(final CommonSureOrderActivity target, View source) {
    this.target = target;

    View view;
    // Each clickable view is looked up as a plain View, kept in a field for unbind, cast for the
    // activity field, and given a debouncing listener that ignores further taps until the main
    // thread has handled the first one.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0907f7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMovieIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_movie_introduce, "field 'tvMovieIntroduce'", TextView.class);
    target.itemGoodsTotal = Utils.findRequiredViewAsType(source, R.id.item_goods_total, "field 'itemGoodsTotal'", MyItemTextView.class);
    target.itemSocreDiscounts = Utils.findRequiredViewAsType(source, R.id.item_socre_discounts, "field 'itemSocreDiscounts'", TextView.class);
    target.rbWechat = Utils.findRequiredViewAsType(source, R.id.rb_wechat, "field 'rbWechat'", RadioButton.class);
    target.rbAlipay = Utils.findRequiredViewAsType(source, R.id.rb_alipay, "field 'rbAlipay'", RadioButton.class);
    target.rgPayStyle = Utils.findRequiredViewAsType(source, R.id.rg_pay_style, "field 'rgPayStyle'", RadioGroup.class);
    target.tvActionPay = Utils.findRequiredViewAsType(source, R.id.tv_action_pay, "field 'tvActionPay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onViewClicked'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    view7f090ef8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvServicePrice = Utils.findRequiredViewAsType(source, R.id.tv_service_price, "field 'tvServicePrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_score_des, "field 'tvScoreDes' and method 'onViewClicked'");
    target.tvScoreDes = Utils.castView(view, R.id.tv_score_des, "field 'tvScoreDes'", TextView.class);
    view7f090f1f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvMovieType = Utils.findRequiredViewAsType(source, R.id.tv_movie_type, "field 'tvMovieType'", TextView.class);
    target.tvMovieCount = Utils.findRequiredViewAsType(source, R.id.tv_movie_count, "field 'tvMovieCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommonSureOrderActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvMovieIntroduce = null;
    target.itemGoodsTotal = null;
    target.itemSocreDiscounts = null;
    target.rbWechat = null;
    target.rbAlipay = null;
    target.rgPayStyle = null;
    target.tvActionPay = null;
    target.tvPay = null;
    target.tvServicePrice = null;
    target.tvScoreDes = null;
    target.tvMovieType = null;
    target.tvMovieCount = null;

    // Detaching the listeners drops the anonymous classes that capture the activity, so the views
    // no longer keep it reachable.
    view7f0907f7.setOnClickListener(null);
    view7f0907f7 = null;
    view7f090ef8.setOnClickListener(null);
    view7f090ef8 = null;
    view7f090f1f.setOnClickListener(null);
    view7f090f1f = null;
  }
}
