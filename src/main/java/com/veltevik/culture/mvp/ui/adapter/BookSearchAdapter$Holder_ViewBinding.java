/*
 * Binds the image, name, address, tag and price views of a BookSearchAdapter.Holder from a row
 * view and releases them in unbind. Each field's type must match its view, including the custom
 * ShapeImageView and FlowTagLayout, or the lookup throws.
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

public class BookSearchAdapter$Holder_ViewBinding implements Unbinder {
  private BookSearchAdapter.Holder target;

  @UiThread
  public BookSearchAdapter$Holder_ViewBinding(BookSearchAdapter.Holder target, View source) {
    this.target = target;

    // The class passed to each lookup is what the found view is cast to, so changing a widget
    // class in the layout needs the matching field type in the Holder.
    target.ivUsualImg = Utils.findRequiredViewAsType(source, R.id.iv_usual_img, "field 'ivUsualImg'", ShapeImageView.class);
    target.tvUsualName = Utils.findRequiredViewAsType(source, R.id.tv_usual_name, "field 'tvUsualName'", TextView.class);
    target.tvUsualAddress = Utils.findRequiredViewAsType(source, R.id.tv_usual_address, "field 'tvUsualAddress'", TextView.class);
    target.tagUsual = Utils.findRequiredViewAsType(source, R.id.tag_usual, "field 'tagUsual'", FlowTagLayout.class);
    target.tvStorePrice = Utils.findRequiredViewAsType(source, R.id.tv_store_price, "field 'tvStorePrice'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BookSearchAdapter.Holder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUsualImg = null;
    target.tvUsualName = null;
    target.tvUsualAddress = null;
    target.tagUsual = null;
    target.tvStorePrice = null;
  }
}
