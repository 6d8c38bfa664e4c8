/*
 * Generated ButterKnife binder that fills WalletAcitivity's title bar, balance and charge views by
 * id, and nulls them again on unbind.
 */
package com.veltevik.culture.mvp.ui.activity.charge;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltevik.culture.R;
import com.veltevik.culture.widget.TitleBarView;

public class WalletAcitivity_ViewBinding implements Unbinder {
  private WalletAcitivity target;

  @UiThread
  public WalletAcitivity_ViewBinding(WalletAcitivity target) {
    // Without an explicit root view, views are searched in the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletAcitivity_ViewBinding(WalletAcitivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has the wrong type, and the
    // message names the field.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvGoCharge = Utils.findRequiredViewAsType(source, R.id.tv_go_charge, "field 'tvGoCharge'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletAcitivity target = this.target;
    // A second unbind call throws, because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.tvBalance = null;
    target.tvGoCharge = null;
  }
}
