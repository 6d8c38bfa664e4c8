/*
 * Butter Knife binding that looks up ActiveActivity's title bar and list views by id and writes
 * them into its fields, then clears them again in unbind.
 */
package com.veltevik.culture.mvp.ui.activity.active;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltevik.culture.R;
import com.veltevik.culture.widget.CustomRecyclerView;
import com.veltevik.culture.widget.TitleBarView;

public class ActiveActivity_ViewBinding implements Unbinder {
  private ActiveActivity target;

  @UiThread
  public ActiveActivity_ViewBinding(ActiveActivity target) {
    // With no explicit root given, the whole window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActiveActivity_ViewBinding(ActiveActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is missing or the
    // view has a different type.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
    target.lvActive = Utils.findRequiredViewAsType(source, R.id.lv_active, "field 'lvActive'", CustomRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActiveActivity target = this.target;
    // A binding can be cleared only once; a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.lvActive = null;
  }
}
