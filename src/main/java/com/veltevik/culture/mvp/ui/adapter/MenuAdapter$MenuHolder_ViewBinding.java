/*
 * Connects MenuAdapter.MenuHolder's text and image fields to the tv_item_menu and iv_item_menu
 * views of a row, checking each view's type. unbind sets both fields to null.
 */
package com.veltevik.culture.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltevik.culture.R;
import com.veltevik.culture.widget.ShapeImageView;

public class MenuAdapter$MenuHolder_ViewBinding implements Unbinder {
  private MenuAdapter.MenuHolder target;

  @UiThread
  public MenuAdapter$MenuHolder_ViewBinding(MenuAdapter.MenuHolder target, View source) {
    this.target = target;

    target.tvItemMenu = Utils.findRequiredViewAsType(source, R.id.tv_item_menu, "field 'tvItemMenu'", TextView.class);
    target.ivItemMenu = Utils.findRequiredViewAsType(source, R.id.iv_item_menu, "field 'ivItemMenu'", ShapeImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MenuAdapter.MenuHolder target = this.target;
    // Throws if unbind runs again after target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemMenu = null;
    target.ivItemMenu = null;
  }
}
