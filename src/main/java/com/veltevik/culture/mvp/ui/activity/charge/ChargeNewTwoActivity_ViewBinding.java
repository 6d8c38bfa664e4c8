/*
 * Looks up eight views of a ChargeNewTwoActivity by resource id and assigns them to the activity's
 * fields, then clears them in unbind. The one-argument constructor searches the window's decor
 * view, and the two-argument one searches any root view it is given. A binding can be unbound
 * once: unbind nulls the stored target first and throws on a second call.
 */
package com.veltevik.culture.mvp.ui.activity.charge;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltevik.culture.R;
import com.veltevik.culture.widget.TitleBarView;

public class ChargeNewTwoActivity_ViewBinding implements Unbinder {
  private ChargeNewTwoActivity target;

  @UiThread
  public ChargeNewTwoActivity_ViewBinding(ChargeNewTwoActivity target) {
    // The decor view holds the content only after the layout has been set, so this constructor
    // must run after that or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChargeNewTwoActivity_ViewBinding(ChargeNewTwoActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType throws if the id is missing or the view has another class. The
    // quoted field name appears in that error message.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
    target.aliPay = Utils.findRequiredViewAsType(source, R.id.ali_pay, "field 'aliPay'", RadioButton.class);
    target.weChatPay = Utils.findRequiredViewAsType(source, R.id.we_chat_pay, "field 'weChatPay'", RadioButton.class);
    target.charge = Utils.findRequiredViewAsType(source, R.id.charge, "field 'charge'", RadioGroup.class);
    target.nextStep = Utils.findRequiredViewAsType(source, R.id.next_step, "field 'nextStep'", Button.class);
    target.agreeUserProtocolCtView = Utils.findRequiredViewAsType(source, R.id.agreeUserProtocolCtView, "field 'agreeUserProtocolCtView'", CheckBox.class);
    target.userProtocol = Utils.findRequiredViewAsType(source, R.id.user_protocol, "field 'userProtocol'", TextView.class);
    target.tvTip = Utils.findRequiredViewAsType(source, R.id.tv_tip, "field 'tvTip'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChargeNewTwoActivity target = this.target;
    // Reached on a second unbind, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to its views after unbind.
    target.titleBar = null;
    target.aliPay = null;
    target.weChatPay = null;
    target.charge = null;
    target.nextStep = null;
    target.agreeUserProtocolCtView = null;
    target.userProtocol = null;
    target.tvTip = null;
  }
}
