/*
 * Gives IntegralRecordActivity its title bar and CustomRecyclerView from the layout, then drops
 * both references on unbind, so the activity keeps no views after that point.
 */
package com.veltevik.culture.mvp.ui.activity.integral;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltevik.culture.R;
import com.veltevik.culture.widget.CustomRecyclerView;
import com.veltevik.culture.widget.TitleBarView;

/**
 * Looks up each view by id and stores it in the field of the same name.
 */
public class IntegralRecordActivity_ViewBinding implements Unbinder {
  private IntegralRecordActivity target;

  @UiThread
  public IntegralRecordActivity_ViewBinding(IntegralRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IntegralRecordActivity_ViewBinding(IntegralRecordActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
    // The view is looked up by id recycler and cast to CustomRecyclerView; any other view type at
    // that id throws.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerview'", CustomRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IntegralRecordActivity target = this.target;
    // Unbinding twice throws, since the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.recyclerview = null;
  }
}
