/*
 * Binds SearchActivity's views by id and routes clicks on the delete icon, the cancel text and the
 * clear-history control to onViewClicked. The constructor fills the activity's fields and keeps
 * each clicked view so unbind can detach its listener; unbind then nulls those fields and may run
 * only once per binding.
 */
package com.veltevik.culture.mvp.ui.activity.home;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.veltevik.culture.R;
import com.veltevik.culture.widget.CustomRecyclerView;
import com.veltevik.culture.widget.ShowAllListView;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  private View ivDeleteClick;
  private View tvCancelClick;
  private View ivClearHistoryClick;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // With no explicit root, views are looked up from the window's decor view, so the content
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    // The required lookups fail if an id is absent or its view has another type, naming the field
    // in the message.
    target.evContent = Utils.findRequiredViewAsType(source, R.id.ev_content, "field 'evContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onViewClicked'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    ivDeleteClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.lvTag = Utils.findRequiredViewAsType(source, R.id.lv_tag, "field 'lvTag'", ShowAllListView.class);
    target.lvSearch = Utils.findRequiredViewAsType(source, R.id.lv_search, "field 'lvSearch'", CustomRecyclerView.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    // The clear-history control gets a click handler but no field in the activity.
    view = Utils.findRequiredView(source, R.id.iv_clear_history, "method 'onViewClicked'");
    ivClearHistoryClick = view;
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
    SearchActivity target = this.target;
    // target is cleared on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.evContent = null;
    target.ivDelete = null;
    target.tvCancel = null;
    target.lvTag = null;
    target.lvSearch = null;
    target.llSearch = null;

    // Listeners are removed from the kept views so later clicks no longer reach the activity.
    ivDeleteClick.setOnClickListener(null);
    ivDeleteClick = null;
    tvCancelClick.setOnClickListener(null);
    tvCancelClick = null;
    ivClearHistoryClick.setOnClickListener(null);
    ivClearHistoryClick = null;
  }
}
