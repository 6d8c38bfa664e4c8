package com.veltevik.culture.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltevik.culture.R;
import com.veltevik.culture.widget.ShapeImageView;
import com.veltevik.culture.widget.tag.FlowTagLayout;

/**
 * Connects the five view fields of HomeAdapter.ItemHolder to child views of a row by resource id,
 * and clears them on unbind. The constructor fills each field through
 * Utils.findRequiredViewAsType, which throws when a view is missing or has the wrong type. unbind
 * nulls the same fields and is allowed only once.
 */
public class HomeAdapter$ItemHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound; unbind sets this to null so that a second unbind call can be detected.
   */
  private HomeAdapter.ItemHolder target;

  @UiThread
  public HomeAdapter$ItemHolder_ViewBinding(HomeAdapter.ItemHolder target, View source) {
    this.target = target;

    target.ivStoreImg = Utils.findRequiredViewAsType(source, R.id.iv_store_img, "field 'ivStoreImg'", ShapeImageView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.tvStorePrice = Utils.findRequiredViewAsType(source, R.id.tv_store_price, "field 'tvStorePrice'", TextView.class);
    target.tvStoreAddress = Utils.findRequiredViewAsType(source, R.id.tv_store_address, "field 'tvStoreAddress'", TextView.class);
    target.tagHome = Utils.findRequiredViewAsType(source, R.id.tag_home, "field 'tagHome'", FlowTagLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeAdapter.ItemHolder target = this.target;
    // A repeated unbind fails here because the first call already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivStoreImg = null;
    target.tvStoreName = null;
    target.tvStorePrice = null;
    target.tvStoreAddress = null;
    target.tagHome = null;
  }
}
