/*
 * Binds the image, name, address, tag layout and price views of a UsualAdapter row holder, and
 * clears them on unbind. The image is looked up as a ShapeImageView and the tags as a
 * FlowTagLayout.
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
import com.veltevik.culture.widget.tag.FlowTagLayout;

public class UsualAdapter$Holder_ViewBinding implements Unbinder {
  private UsualAdapter.Holder target;

  @UiThread
  public UsualAdapter$Holder_ViewBinding(UsualAdapter.Holder target, View source) {
    this.target = target;

    // Each lookup fails at once when the id is missing from the row or the view is not of the
    // requested class. The quoted text names the field.
    target.ivUsualImg = Utils.findRequiredViewAsType(source, R.id.iv_usual_img, "field 'ivUsualImg'", ShapeImageView.class);
    target.tvUsualName = Utils.findRequiredViewAsType(source, R.id.tv_usual_name, "field 'tvUsualName'", TextView.class);
    target.tvUsualAddress = Utils.findRequiredViewAsType(source, R.id.tv_usual_address, "field 'tvUsualAddress'", TextView.class);
    target.tagUsual = Utils.findRequiredViewAsType(source, R.id.tag_usual, "field 'tagUsual'", FlowTagLayout.class);
    target.tvStorePrice = Utils.findRequiredViewAsType(source, R.id.tv_store_price, "field 'tvStorePrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UsualAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling the reference first makes a second unbind throw.
    this.target = null;

    target.ivUsualImg = null;
    target.tvUsualName = null;
    target.tvUsualAddress = null;
    target.tagUsual = null;
    target.tvStorePrice = null;
  }
}
