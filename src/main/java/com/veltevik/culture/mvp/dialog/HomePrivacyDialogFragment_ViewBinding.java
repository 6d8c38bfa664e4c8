/*
 * Looks up the privacy dialog's views in the inflated layout, assigns them to the fragment's
 * fields and sends clicks on three views to its onViewClick. Each listener is a
 * DebouncingOnClickListener. The constructor must run on the UI thread after inflation. unbind
 * reverses all of this once, and a second call throws.
 */
package com.veltevik.culture.mvp.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltevik.culture.R;

public class HomePrivacyDialogFragment_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind treats null as the already-cleared marker.
   */
  private HomePrivacyDialogFragment target;

  /**
   * Kept so unbind can detach the listener from this clickable view; the two fields below serve
   * the same purpose for the other two.
   */
  private View viewKnow;

  private View viewNoAgree;

  private View viewAgree;

  @UiThread
  public HomePrivacyDialogFragment_ViewBinding(final HomePrivacyDialogFragment target, View source) {
    this.target = target;

    target.titleView = Utils.findRequiredViewAsType(source, R.id.title_view, "field 'titleView'", TextView.class);
    target.contentView = Utils.findRequiredViewAsType(source, R.id.content_view, "field 'contentView'", TextView.class);
    View view;
    // know_view is both a field and a click target, so it is found as a plain View, cast for the
    // field and given the listener.
    view = Utils.findRequiredView(source, R.id.know_view, "field 'knowView' and method 'onViewClick'");
    target.knowView = Utils.castView(view, R.id.know_view, "field 'knowView'", TextView.class);
    viewKnow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    target.llView = Utils.findRequiredViewAsType(source, R.id.ll_know_view, "field 'llView'", LinearLayout.class);
    target.btnLayout = Utils.findRequiredViewAsType(source, R.id.btn_layout, "field 'btnLayout'", LinearLayout.class);
    // no_agree_view and agree_view only get listeners, because the fragment has no fields for
    // them.
    view = Utils.findRequiredView(source, R.id.no_agree_view, "method 'onViewClick'");
    viewNoAgree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.agree_view, "method 'onViewClick'");
    viewAgree = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    HomePrivacyDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated call fails at the check above.
    this.target = null;

    target.titleView = null;
    target.contentView = null;
    target.knowView = null;
    target.llView = null;
    target.btnLayout = null;

    // Detaching the listeners drops the anonymous classes' references to the fragment.
    viewKnow.setOnClickListener(null);
    viewKnow = null;
    viewNoAgree.setOnClickListener(null);
    viewNoAgree = null;
    viewAgree.setOnClickListener(null);
    viewAgree = null;
  }
}
