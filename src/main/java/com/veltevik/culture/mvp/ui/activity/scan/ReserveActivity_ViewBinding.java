/*
 * Binds the title bar and reservation list of ReserveActivity to their layout views by id and
 * type. unbind clears both fields once, and a second call throws.
 */
package com.veltevik.culture.mvp.ui.activity.scan;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltevik.culture.R;
import com.veltevik.culture.widget.CustomRecyclerView;
import com.veltevik.culture.widget.TitleBarView;

public class ReserveActivity_ViewBinding implements Unbinder {
  private ReserveActivity target;

  @UiThread
  public ReserveActivity_ViewBinding(ReserveActivity target) {
    // The search starts at the decor view, so the layout must already be set on the window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ReserveActivity_ViewBinding(ReserveActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
    target.lvReserve = Utils.findRequiredViewAsType(source, R.id.lv_reserve, "field 'lvReserve'", CustomRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReserveActivity target = this.target;
    // A null target means unbind already ran, so calling it again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.lvReserve = null;
  }
}
