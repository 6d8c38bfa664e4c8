/*
 * Fills the six view fields of a PraiseAdapter row holder from an inflated article row, and clears
 * them on unbind. The constructor resolves each view by id and type from source, including the
 * image container and the label icon. unbind forgets the holder before nulling the fields, so only
 * the first call succeeds.
 */
package com.veltevik.culture.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltevik.culture.R;
import com.veltevik.culture.widget.ShapeImageView;

public class PraiseAdapter$Holder_ViewBinding implements Unbinder {
  private PraiseAdapter.Holder target;

  @UiThread
  public PraiseAdapter$Holder_ViewBinding(PraiseAdapter.Holder target, View source) {
    this.target = target;

    // The container is bound as a RelativeLayout; the adapter later replaces its layout params on
    // every bind.
    target.rlAirticeImage = Utils.findRequiredViewAsType(source, R.id.rl_airtice_image, "field 'rlAirticeImage'", RelativeLayout.class);
    // This field is bound as a ShapeImageView, so the view with this id must have that type.
    target.tvAirticePic = Utils.findRequiredViewAsType(source, R.id.tv_airtice_pic, "field 'tvAirticePic'", ShapeImageView.class);
    target.ivAirticeLable = Utils.findRequiredViewAsType(source, R.id.iv_airtice_lable, "field 'ivAirticeLable'", ImageView.class);
    target.tvAirticeName = Utils.findRequiredViewAsType(source, R.id.tv_airtice_name, "field 'tvAirticeName'", TextView.class);
    target.tvAirticeIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_airtice_introduce, "field 'tvAirticeIntroduce'", TextView.class);
    target.tvAirticeTime = Utils.findRequiredViewAsType(source, R.id.tv_airtice_time, "field 'tvAirticeTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PraiseAdapter.Holder target = this.target;
    // Thrown on any call after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlAirticeImage = null;
    target.tvAirticePic = null;
    target.ivAirticeLable = null;
    target.tvAirticeName = null;
    target.tvAirticeIntroduce = null;
    target.tvAirticeTime = null;
  }
}
