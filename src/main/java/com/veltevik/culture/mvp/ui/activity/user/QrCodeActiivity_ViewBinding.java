/*
 * Binds QrCodeActiivity's seven view fields to views found by id, and clears them again on unbind.
 * The one-argument constructor searches the window's decor view. A missing id or a wrong view type
 * fails inside findRequiredViewAsType, with the quoted field name in the error.
 */
package com.veltevik.culture.mvp.ui.activity.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltevik.culture.R;
import com.veltevik.culture.widget.ShapeImageView;
import com.veltevik.culture.widget.TitleBarView;

public class QrCodeActiivity_ViewBinding implements Unbinder {
  private QrCodeActiivity target;

  @UiThread
  public QrCodeActiivity_ViewBinding(QrCodeActiivity target) {
    // Uses the whole window as the search root, so any view in the activity layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public QrCodeActiivity_ViewBinding(QrCodeActiivity target, View source) {
    this.target = target;

    target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
    target.rlQr = Utils.findRequiredViewAsType(source, R.id.rl_qr, "field 'rlQr'", LinearLayout.class);
    target.ivCodeHead = Utils.findRequiredViewAsType(source, R.id.iv_code_head, "field 'ivCodeHead'", ShapeImageView.class);
    target.tvCodeName = Utils.findRequiredViewAsType(source, R.id.tv_code_name, "field 'tvCodeName'", TextView.class);
    target.rlInfo = Utils.findRequiredViewAsType(source, R.id.rl_info, "field 'rlInfo'", RelativeLayout.class);
    target.llQr = Utils.findRequiredViewAsType(source, R.id.ll_qr, "field 'llQr'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QrCodeActiivity target = this.target;
    // A second unbind throws, because target is set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields marks this binding as used up, even if a later line were
    // to fail.
    this.target = null;

    // Nulling each field drops the activity's references to the views once the binding is
    // released.
    target.ivQrCode = null;
    target.titleBar = null;
    target.rlQr = null;
    target.ivCodeHead = null;
    target.tvCodeName = null;
    target.rlInfo = null;
    target.llQr = null;
  }
}
