/*
 * Binds the four views of one merchant transaction row, a circular avatar and three text views,
 * into the holder's fields by id, and clears them on unbind. Each lookup fails at construction if
 * its view is missing or is of another type.
 */
package com.veltevik.culture.mvp.ui.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltevik.culture.R;
import com.veltevik.culture.widget.CircleImageView;

public class MerchantRecordAdapter$Holder_ViewBinding implements Unbinder {
  private MerchantRecordAdapter.Holder target;

  @UiThread
  public MerchantRecordAdapter$Holder_ViewBinding(MerchantRecordAdapter.Holder target,
      View source) {
    this.target = target;

    target.ivAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'ivAvatar'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MerchantRecordAdapter.Holder target = this.target;
    // Because target is nulled before the fields, any further unbind throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvatar = null;
    target.tvName = null;
    target.tvNum = null;
    target.tvTime = null;
  }
}
