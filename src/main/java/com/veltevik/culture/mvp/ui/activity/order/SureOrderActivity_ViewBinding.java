/*
 * Binds SureOrderActivity's views and click handling to its layout, and undoes that binding. The
 * constructor looks up each view by id under the source view, failing if one is missing or of the
 * wrong type, stores it in the matching activity field, and routes clicks on the back arrow, pay
 * button and score label to onViewClicked. unbind clears those fields and listeners, and may be
 * called once.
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

public class SureOrderActivity_ViewBinding implements Unbinder {
  private SureOrderActivity target;

  /**
   * The three clickable views are kept here so unbind can remove their listeners after the
   * activity fields are cleared.
   */
  private View view2131298295;

  private View view2131300088;

  private View view2131300127;

  /**
   * Without an explicit source, lookups start at the window's decor view, so the activity's
   * content must already be set.
   */
  @UiThread
  public SureOrderActivity_ViewBinding(SureOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SureOrderActivity_ViewBinding(final SureOrderActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description, naming the field and method, when the id
    // is absent from the source view.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view2131298295 = view;
    // The debouncing listener ignores a click that follows another too quickly, which guards
    // against double taps sending repeated requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCountdown = Utils.findRequiredViewAsType(source, R.id.tv_countdown, "field 'tvCountdown'", TextView.class);
    target.tvMovieName = Utils.findRequiredViewAsType(source, R.id.tv_movie_name, "field 'tvMovieName'", TextView.class);
    target.tvMovieCount = Utils.findRequiredViewAsType(source, R.id.tv_movie_count, "field 'tvMovieCount'", TextView.class);
    target.tvMovieType = Utils.findRequiredViewAsType(source, R.id.tv_movie_type, "field 'tvMovieType'", TextView.class);
    target.tvMovieIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_movie_introduce, "field 'tvMovieIntroduce'", TextView.class);
    target.itemGoodsTotal = Utils.findRequiredViewAsType(source, R.id.item_goods_total, "field 'itemGoodsTotal'", MyItemTextView.class);
    target.itemSocreDiscounts = Utils.findRequiredViewAsType(source, R.id.item_socre_discounts, "field 'itemSocreDiscounts'", TextView.class);
    target.itemTicketPhone = Utils.findRequiredViewAsType(source, R.id.item_ticket_phone, "field 'itemTicketPhone'", MyItemTextView.class);
    target.rbWechat = Utils.findRequiredViewAsType(source, R.id.rb_wechat, "field 'rbWechat'", RadioButton.class);
    target.rbAlipay = Utils.findRequiredViewAsType(source, R.id.rb_alipay, "field 'rbAlipay'", RadioButton.class);
    target.rgPayStyle = Utils.findRequiredViewAsType(source, R.id.rg_pay_style, "field 'rgPayStyle'", RadioGroup.class);
    target.tvActionPay = Utils.findRequiredViewAsType(source, R.id.tv_action_pay, "field 'tvActionPay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onViewClicked'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    view2131300088 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvServicePrice = Utils.findRequiredViewAsType(source, R.id.tv_service_price, "field 'tvServicePrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_score_des, "field 'tvScoreDes' and method 'onViewClicked'");
    target.tvScoreDes = Utils.castView(view, R.id.tv_score_des, "field 'tvScoreDes'", TextView.class);
    view2131300127 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SureOrderActivity target = this.target;
    // A second unbind finds target null and throws, so unbind must run once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to its views; any later use of them sees
    // null.
    target.ivBack = null;
    target.tvCountdown = null;
    target.tvMovieName = null;
    target.tvMovieCount = null;
    target.tvMovieType = null;
    target.tvMovieIntroduce = null;
    target.itemGoodsTotal = null;
    target.itemSocreDiscounts = null;
    target.itemTicketPhone = null;
    target.rbWechat = null;
    target.rbAlipay = null;
    target.rgPayStyle = null;
    target.tvActionPay = null;
    target.tvPay = null;
    target.tvServicePrice = null;
    target.tvScoreDes = null;

    // Listeners are removed through the stored views themselves, since the activity fields above
    // no longer point to them.
    view2131298295.setOnClickListener(null);
    view2131298295 = null;
    view2131300088.setOnClickListener(null);
    view2131300088 = null;
    view2131300127.setOnClickListener(null);
    view2131300127 = null;
  }
}
