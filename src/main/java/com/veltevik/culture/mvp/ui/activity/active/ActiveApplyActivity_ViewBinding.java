/*
 * Butter Knife binding for ActiveApplyActivity. It finds the title bar, the input container, the
 * submit button and the contact text by id, and wires the button's click to onViewClicked. In
 * unbind it clears those fields and removes the click listener.
 */
package com.veltevik.culture.mvp.ui.activity.active;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltevik.culture.R;
import com.veltevik.culture.widget.TitleBarView;

public class ActiveApplyActivity_ViewBinding implements Unbinder {
  private ActiveApplyActivity target;

  /**
   * Kept so unbind can detach the click listener from the same view it was set on.
   */
  private View btnApplyCommitView;

  @UiThread
  public ActiveApplyActivity_ViewBinding(ActiveApplyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActiveApplyActivity_ViewBinding(final ActiveApplyActivity target, View source) {
    this.target = target;

    View view;
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
    target.llActiveEdit = Utils.findRequiredViewAsType(source, R.id.ll_active_edit, "field 'llActiveEdit'", LinearLayout.class);
    // The description string covers both the field and the click method, so an error for a missing
    // button names both.
    view = Utils.findRequiredView(source, R.id.btn_apply_commit, "field 'btnApplyCommit' and method 'onViewClicked'");
    target.btnApplyCommit = Utils.castView(view, R.id.btn_apply_commit, "field 'btnApplyCommit'", Button.class);
    btnApplyCommitView = view;
    // DebouncingOnClickListener ignores clicks that arrive in quick succession, so a fast double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.tvContactBusiness = Utils.findRequiredViewAsType(source, R.id.tv_contact_business, "field 'tvContactBusiness'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActiveApplyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.llActiveEdit = null;
    target.btnApplyCommit = null;
    target.tvContactBusiness = null;

    // Removing the listener releases the reference to the activity captured by the anonymous
    // listener.
    btnApplyCommitView.setOnClickListener(null);
    btnApplyCommitView = null;
  }
}
