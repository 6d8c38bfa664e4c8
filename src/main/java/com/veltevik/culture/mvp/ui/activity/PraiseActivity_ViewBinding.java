/*
 * Binds the list and title bar views of a PraiseActivity to its fields by id, looking them up
 * under the given root or the window's decor view. unbind nulls both fields, and a second unbind
 * throws because the target has already been cleared.
 */
package com.veltevik.culture.mvp.ui.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltevik.culture.R;
import com.veltevik.culture.widget.CustomRecyclerView;
import com.veltevik.culture.widget.TitleBarView;

public class PraiseActivity_ViewBinding implements Unbinder {
  private PraiseActivity target;

  @UiThread
  public PraiseActivity_ViewBinding(PraiseActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PraiseActivity_ViewBinding(PraiseActivity target, View source) {
    this.target = target;

    // Throws if either id is missing or if the view found has a different class.
    target.lvPraise = Utils.findRequiredViewAsType(source, R.id.lv_praise, "field 'lvPraise'", CustomRecyclerView.class);
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBarView'", TitleBarView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PraiseActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvPraise = null;
    target.titleBarView = null;
  }
}
