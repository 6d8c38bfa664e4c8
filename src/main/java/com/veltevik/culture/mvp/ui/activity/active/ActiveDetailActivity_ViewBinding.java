/*
 * Binds ActiveDetailActivity's annotated view fields to views found in the layout and routes
 * clicks on five of them to onViewClicked. The constructor looks up each id in the source view and
 * fails if a required view is missing or has the wrong type. It keeps a reference to each
 * clickable view so unbind can detach that view's listener. unbind clears the target's fields and
 * those listeners and may run only once; a second call throws.
 */
package com.veltevik.culture.mvp.ui.activity.active;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltevik.culture.R;
import com.veltevik.culture.widget.TitleBarView;

public class ActiveDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set while bound and null after unbind, which is how a repeated unbind is detected.
   */
  private ActiveDetailActivity target;

  /**
   * One field per clickable view, kept only so unbind can remove its listener.
   */
  private View view2131298492;

  private View view2131299930;

  private View view2131299932;

  private View view2131298453;

  private View view2131299926;

  @UiThread
  public ActiveDetailActivity_ViewBinding(ActiveDetailActivity target) {
    // With no explicit root, the lookup searches the activity window's decor view, which contains
    // the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActiveDetailActivity_ViewBinding(ActiveDetailActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is first found as a plain View, then cast to its
    // field type and given a listener.
    View view;
    // If the id is absent or the view has another type, the lookup throws, naming the field in the
    // message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
    target.tvActiveTitle = Utils.findRequiredViewAsType(source, R.id.tv_active_title, "field 'tvActiveTitle'", TextView.class);
    target.tvActiveEnrollPrice = Utils.findRequiredViewAsType(source, R.id.tv_active_enroll_price, "field 'tvActiveEnrollPrice'", TextView.class);
    target.tvActiveEnrollCount = Utils.findRequiredViewAsType(source, R.id.tv_active_enroll_count, "field 'tvActiveEnrollCount'", TextView.class);
    target.tvActiveTime = Utils.findRequiredViewAsType(source, R.id.tv_active_time, "field 'tvActiveTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_active_store, "field 'tvActiveStore' and method 'onViewClicked'");
    target.tvActiveStore = Utils.castView(view, R.id.tv_active_store, "field 'tvActiveStore'", TextView.class);
    view2131299932 = view;
    // DebouncingOnClickListener ignores a second click that arrives before the first has been
    // handled on the main thread, so a double tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_active_phone, "field 'tvActivePhone' and method 'onViewClicked'");
    target.tvActivePhone = Utils.castView(view, R.id.tv_active_phone, "field 'tvActivePhone'", TextView.class);
    view2131299930 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.webActive = Utils.findRequiredViewAsType(source, R.id.web_active, "field 'webActive'", WebView.class);
    view = Utils.findRequiredView(source, R.id.ll_praise, "field 'llPraise' and method 'onViewClicked'");
    target.llPraise = Utils.castView(view, R.id.ll_praise, "field 'llPraise'", LinearLayout.class);
    view2131298492 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.cbActivePraise = Utils.findRequiredViewAsType(source, R.id.cb_active_praise, "field 'cbActivePraise'", TextView.class);
    target.ivActivePraise = Utils.findRequiredViewAsType(source, R.id.iv_active_praise, "field 'ivActivePraise'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_active_code, "field 'tvActiveCode' and method 'onViewClicked'");
    target.tvActiveCode = Utils.castView(view, R.id.tv_active_code, "field 'tvActiveCode'", TextView.class);
    view2131299926 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvActiveStatus = Utils.findRequiredViewAsType(source, R.id.tv_active_status, "field 'tvActiveStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_active_status, "field 'llActiveStatus' and method 'onViewClicked'");
    target.llActiveStatus = Utils.castView(view, R.id.ll_active_status, "field 'llActiveStatus'", LinearLayout.class);
    view2131298453 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivActiveStatus = Utils.findRequiredViewAsType(source, R.id.iv_active_status, "field 'ivActiveStatus'", ImageView.class);
    target.tvActiveSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_active_subTitle, "field 'tvActiveSubTitle'", TextView.class);
    // lineActive is declared as a plain View, so no cast is needed.
    target.lineActive = Utils.findRequiredView(source, R.id.line_active, "field 'lineActive'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ActiveDetailActivity target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.titleBar = null;
    target.tvActiveTitle = null;
    target.tvActiveEnrollPrice = null;
    target.tvActiveEnrollCount = null;
    target.tvActiveTime = null;
    target.tvActiveStore = null;
    target.tvActivePhone = null;
    target.webActive = null;
    target.llPraise = null;
    target.cbActivePraise = null;
    target.ivActivePraise = null;
    target.tvActiveCode = null;
    target.tvActiveStatus = null;
    target.llActiveStatus = null;
    target.ivActiveStatus = null;
    target.tvActiveSubTitle = null;
    target.lineActive = null;

    // The listeners are removed so the views no longer reach the activity through onViewClicked.
    view2131299932.setOnClickListener(null);
    view2131299932 = null;
    view2131299930.setOnClickListener(null);
    view2131299930 = null;
    view2131298492.setOnClickListener(null);
    view2131298492 = null;
    view2131299926.setOnClickListener(null);
    view2131299926 = null;
    view2131298453.setOnClickListener(null);
    view2131298453 = null;
  }
}
