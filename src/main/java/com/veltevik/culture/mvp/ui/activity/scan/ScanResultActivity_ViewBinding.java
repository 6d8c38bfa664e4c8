/*
 * Binds thirteen view fields of ScanResultActivity, from the title bar through two CardViews, to
 * the views of its window, and releases them in unbind. The constructor fills the fields in a
 * fixed order and stops at the first view that is missing or of the wrong class. unbind clears the
 * same thirteen and may run only once.
 */
package com.veltevik.culture.mvp.ui.activity.scan;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltevik.culture.R;
import com.veltevik.culture.widget.TitleBarView;

/**
 * Looks up each view by id and stores it in the field of the same name.
 */
public class ScanResultActivity_ViewBinding implements Unbinder {
  private ScanResultActivity target;

  /**
   * Passes the window's decor view as the search root, so ids anywhere in the window's tree can be
   * found.
   */
  @UiThread
  public ScanResultActivity_ViewBinding(ScanResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ScanResultActivity_ViewBinding(ScanResultActivity target, View source) {
    this.target = target;

    // Order matters only for errors: the first missing id is the one reported.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btn_next, "field 'btnNext'", Button.class);
    target.ivResult = Utils.findRequiredViewAsType(source, R.id.iv_result, "field 'ivResult'", ImageView.class);
    target.tvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'tvPay'", TextView.class);
    target.tvPayResult = Utils.findRequiredViewAsType(source, R.id.tv_pay_result, "field 'tvPayResult'", TextView.class);
    target.llReturn = Utils.findRequiredViewAsType(source, R.id.ll_return, "field 'llReturn'", LinearLayout.class);
    // viewFail and viewFail1 are typed as plain View, so any view class at these ids binds without
    // a cast error.
    target.viewFail = Utils.findRequiredViewAsType(source, R.id.view_fail, "field 'viewFail'", View.class);
    target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
    target.viewFail1 = Utils.findRequiredViewAsType(source, R.id.view_fail1, "field 'viewFail1'", View.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    // CardView here is the AndroidX class, and the layout must use it for the cast to succeed.
    target.cardviewInfo = Utils.findRequiredViewAsType(source, R.id.cardview_info, "field 'cardviewInfo'", CardView.class);
    target.cardviewRed = Utils.findRequiredViewAsType(source, R.id.cardview_red, "field 'cardviewRed'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ScanResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this the binding holds no reference to the activity, and any further unbind throws.
    this.target = null;

    target.titleBar = null;
    target.btnNext = null;
    target.ivResult = null;
    target.tvPay = null;
    target.tvPayResult = null;
    target.llReturn = null;
    target.viewFail = null;
    target.tvReturn = null;
    target.viewFail1 = null;
    target.tvMoney = null;
    target.tvIntegral = null;
    target.cardviewInfo = null;
    target.cardviewRed = null;
  }
}
