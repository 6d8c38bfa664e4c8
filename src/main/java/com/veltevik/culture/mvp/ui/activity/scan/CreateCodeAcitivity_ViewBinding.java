/*
 * Connects the fourteen view fields of CreateCodeAcitivity to views in its layout. The constructor
 * looks up each id under a root view and casts it to the field's type, and unbind clears every
 * field once. A missing id or a view of the wrong type makes the lookup throw at bind time.
 */
package com.veltevik.culture.mvp.ui.activity.scan;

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
import com.veltevik.culture.widget.TitleBarView;

/**
 * Holds the target only between binding and unbind, and a null target marks the bindings as
 * cleared.
 */
public class CreateCodeAcitivity_ViewBinding implements Unbinder {
  private CreateCodeAcitivity target;

  @UiThread
  public CreateCodeAcitivity_ViewBinding(CreateCodeAcitivity target) {
    // With no root given, the search starts at the window's decor view, so the layout must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateCodeAcitivity_ViewBinding(CreateCodeAcitivity target, View source) {
    this.target = target;

    // Each lookup names its field in the message, so a failed bind points to the view that is
    // missing or of the wrong type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
    target.ivCode = Utils.findRequiredViewAsType(source, R.id.iv_code, "field 'ivCode'", ImageView.class);
    target.tvDkTips = Utils.findRequiredViewAsType(source, R.id.tv_dk_tips, "field 'tvDkTips'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.rlWallet = Utils.findRequiredViewAsType(source, R.id.rl_wallet, "field 'rlWallet'", RelativeLayout.class);
    target.ivWechatFlag = Utils.findRequiredViewAsType(source, R.id.iv_wechat_flag, "field 'ivWechatFlag'", ImageView.class);
    target.rlWechat = Utils.findRequiredViewAsType(source, R.id.rl_wechat, "field 'rlWechat'", RelativeLayout.class);
    target.ivAliFlag = Utils.findRequiredViewAsType(source, R.id.iv_ali_flag, "field 'ivAliFlag'", ImageView.class);
    target.rlAli = Utils.findRequiredViewAsType(source, R.id.rl_ali, "field 'rlAli'", RelativeLayout.class);
    target.ivWalletFlag = Utils.findRequiredViewAsType(source, R.id.iv_wallet_flag, "field 'ivWalletFlag'", ImageView.class);
    target.tvGoCharge = Utils.findRequiredViewAsType(source, R.id.tv_go_charge, "field 'tvGoCharge'", TextView.class);
    target.layoutBigCode = Utils.findRequiredViewAsType(source, R.id.ll_big_code, "field 'layoutBigCode'", LinearLayout.class);
    target.ivBigCode = Utils.findRequiredViewAsType(source, R.id.iv_big_code, "field 'ivBigCode'", ImageView.class);
    target.tvActiveMoney = Utils.findRequiredViewAsType(source, R.id.tv_active_money, "field 'tvActiveMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateCodeAcitivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views, so later access gets null
    // rather than stale views.
    target.titleBar = null;
    target.ivCode = null;
    target.tvDkTips = null;
    target.tvBalance = null;
    target.rlWallet = null;
    target.ivWechatFlag = null;
    target.rlWechat = null;
    target.ivAliFlag = null;
    target.rlAli = null;
    target.ivWalletFlag = null;
    target.tvGoCharge = null;
    target.layoutBigCode = null;
    target.ivBigCode = null;
    target.tvActiveMoney = null;
  }
}
