/*
 * Connects MerchantDetailActivity's view fields to the views in its layout, and later disconnects
 * them. The constructor fills each field from the view tree and fails at once if a view is absent.
 * unbind clears them all, after which the binding is spent and cannot be reused.
 */
package com.veltevik.culture.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltevik.culture.R;
import com.veltevik.culture.widget.CustomRecyclerView;
import com.veltevik.culture.widget.ShapeImageView;
import com.veltevik.culture.widget.TitleBarView;
import jaydenxiao.com.expandabletextview.ExpandableTextView;

/**
 * Looks up each view by id and stores it in the field of the same name.
 */
public class MerchantDetailActivity_ViewBinding implements Unbinder {
  private MerchantDetailActivity target;

  /**
   * Binds against the window's decor view, so the activity's content view must already be set;
   * otherwise the lookups find nothing and throw.
   */
  @UiThread
  public MerchantDetailActivity_ViewBinding(MerchantDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MerchantDetailActivity_ViewBinding(MerchantDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is absent from
    // source or the view is not of the given class.
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ShapeImageView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
    target.tvCall = Utils.findRequiredViewAsType(source, R.id.tv_call, "field 'tvCall'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", ExpandableTextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.btnGet = Utils.findRequiredViewAsType(source, R.id.btn_get, "field 'btnGet'", Button.class);
    // The id here is recycler while the field is recyclerview; the quoted text is used only in the
    // error message.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recyclerview'", CustomRecyclerView.class);
    target.layoutBM = Utils.findRequiredViewAsType(source, R.id.ll_bm, "field 'layoutBM'", LinearLayout.class);
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'layoutTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantDetailActivity target = this.target;
    // A second call finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPic = null;
    target.titleBar = null;
    target.tvCall = null;
    target.tvContent = null;
    target.tvAddress = null;
    target.tvPhone = null;
    target.btnGet = null;
    target.recyclerview = null;
    target.layoutBM = null;
    target.layoutTitle = null;
  }
}
