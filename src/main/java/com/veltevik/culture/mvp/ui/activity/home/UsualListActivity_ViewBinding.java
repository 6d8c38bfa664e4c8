/*
 * Looks up UsualListActivity's three bound views by id and writes them into its fields, and unbind
 * nulls them again. The short constructor uses the window's decor view as root. Lookups fail when
 * an id is absent or has the wrong type, and unbind throws on a second call because it clears
 * target before the fields.
 */
package com.veltevik.culture.mvp.ui.activity.home;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltevik.culture.R;
import com.veltevik.culture.widget.CustomRecyclerView;
import com.veltevik.culture.widget.TitleBarView;

public class UsualListActivity_ViewBinding implements Unbinder {
  private UsualListActivity target;

  @UiThread
  public UsualListActivity_ViewBinding(UsualListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UsualListActivity_ViewBinding(UsualListActivity target, View source) {
    this.target = target;

    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
    target.lvUsual = Utils.findRequiredViewAsType(source, R.id.lv_usual, "field 'lvUsual'", CustomRecyclerView.class);
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UsualListActivity target = this.target;
    // A null target means this binding was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBar = null;
    target.lvUsual = null;
    target.ivTop = null;
  }
}
