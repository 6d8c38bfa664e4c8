/*
 * Binds IdentityAuthActivity's title bar, name and card-number EditTexts, phone TextView and OK
 * button to its window's views, and clears all five in unbind.
 */
package com.veltevik.culture.mvp.ui.activity.user;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltevik.culture.R;
import com.veltevik.culture.widget.TitleBarView;

/**
 * Looks up each view by id and stores it in the field of the same name.
 */
public class IdentityAuthActivity_ViewBinding implements Unbinder {
  private IdentityAuthActivity target;

  @UiThread
  public IdentityAuthActivity_ViewBinding(IdentityAuthActivity target) {
    // Requires the activity's layout to be set already, as the decor view is searched at once.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IdentityAuthActivity_ViewBinding(IdentityAuthActivity target, View source) {
    // Stored so that unbind can later clear these same fields.
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etCardNo = Utils.findRequiredViewAsType(source, R.id.et_card_no, "field 'etCardNo'", EditText.class);
    // tvPhone is typed as TextView, so the lookup accepts any TextView at tv_phone, subclasses
    // included.
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btn_ok, "field 'btnOk'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    IdentityAuthActivity target = this.target;
    // Throws on a second call, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.etName = null;
    target.etCardNo = null;
    target.tvPhone = null;
    target.btnOk = null;
  }
}
