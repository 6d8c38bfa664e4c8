/*
 * Connects NaviFragment's view fields and click handler to the inflated layout, and later undoes
 * that connection. The constructor looks up each required view in source and casts the text views.
 * It stores them in the fragment and gives the five clickable ones a listener that forwards to
 * onViewClicked. Those clickable views are also kept here. unbind clears the fragment's fields and
 * detaches the listeners, and may run only once.
 */
package com.veltevik.culture.mvp.ui.fragment.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltevik.culture.R;

public class NaviFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that is how a repeated unbind is detected.
   */
  private NaviFragment target;

  /**
   * These five fields keep the clickable views so unbind can remove their listeners without
   * looking them up again.
   */
  private View view2131300378;

  private View view2131300036;

  private View view2131299960;

  private View view2131300027;

  private View view2131299976;

  @UiThread
  public NaviFragment_ViewBinding(final NaviFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found in source; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop' and method 'onViewClicked'");
    target.viewTop = view;
    view2131300378 = view;
    // The debouncing listener ignores clicks that arrive before the previous one has been handled,
    // so a double tap does not start navigation twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_inner_navi, "field 'tvInnerNavi' and method 'onViewClicked'");
    // castView throws if the found view is not a TextView.
    target.tvInnerNavi = Utils.castView(view, R.id.tv_inner_navi, "field 'tvInnerNavi'", TextView.class);
    view2131300036 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_baidu_navi, "field 'tvBaiduNavi' and method 'onViewClicked'");
    target.tvBaiduNavi = Utils.castView(view, R.id.tv_baidu_navi, "field 'tvBaiduNavi'", TextView.class);
    view2131299960 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gaode_navi, "field 'tvGaodeNavi' and method 'onViewClicked'");
    target.tvGaodeNavi = Utils.castView(view, R.id.tv_gaode_navi, "field 'tvGaodeNavi'", TextView.class);
    view2131300027 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancle, "field 'tvCancle' and method 'onViewClicked'");
    target.tvCancle = Utils.castView(view, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    view2131299976 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The divider lines get no listener, so they are not kept for unbind.
    target.lineBaidu = Utils.findRequiredView(source, R.id.line_baidu, "field 'lineBaidu'");
    target.lineGaode = Utils.findRequiredView(source, R.id.line_gaode, "field 'lineGaode'");
  }

  @Override
  @CallSuper
  public void unbind() {
    NaviFragment target = this.target;
    // A second call fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewTop = null;
    target.tvInnerNavi = null;
    target.tvBaiduNavi = null;
    target.tvGaodeNavi = null;
    target.tvCancle = null;
    target.lineBaidu = null;
    target.lineGaode = null;

    // Removing each listener drops its reference to the fragment, so the views no longer hold it.
    view2131300378.setOnClickListener(null);
    view2131300378 = null;
    view2131300036.setOnClickListener(null);
    view2131300036 = null;
    view2131299960.setOnClickListener(null);
    view2131299960 = null;
    view2131300027.setOnClickListener(null);
    view2131300027 = null;
    view2131299976.setOnClickListener(null);
    view2131299976 = null;
  }
}
