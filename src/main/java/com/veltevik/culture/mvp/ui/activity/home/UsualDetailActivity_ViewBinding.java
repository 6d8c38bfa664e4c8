/*
 * Binds the seven @BindView fields of UsualDetailActivity to views found by id and clears them
 * again in unbind. The one-argument constructor searches the activity's decor view, while the
 * two-argument one takes any root view. Each lookup uses findRequiredViewAsType, which fails when
 * the id is absent or the view has another type, naming the field in its message. unbind nulls
 * target before the fields, so a second call throws.
 */
package com.veltevik.culture.mvp.ui.activity.home;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.veltevik.culture.R;
import com.veltevik.culture.widget.CustomRecyclerView;
import com.veltevik.culture.widget.TitleBarView;
import com.veltevik.culture.widget.banner.Banner;

public class UsualDetailActivity_ViewBinding implements Unbinder {
  private UsualDetailActivity target;

  @UiThread
  public UsualDetailActivity_ViewBinding(UsualDetailActivity target) {
    // Uses the window's decor view as the search root, so any id in the activity's content layout
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UsualDetailActivity_ViewBinding(UsualDetailActivity target, View source) {
    this.target = target;

    // Only these seven fields are bound here; the header views are found by header() in the
    // activity.
    target.usualBanner = Utils.findRequiredViewAsType(source, R.id.banner_usual, "field 'usualBanner'", Banner.class);
    target.lvUseScore = Utils.findRequiredViewAsType(source, R.id.lv_use_score, "field 'lvUseScore'", CustomRecyclerView.class);
    target.ivUsualBack = Utils.findRequiredViewAsType(source, R.id.iv_usual_back, "field 'ivUsualBack'", ImageView.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'appBar'", AppBarLayout.class);
    target.collView = Utils.findRequiredViewAsType(source, R.id.colllayout, "field 'collView'", CoordinatorLayout.class);
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
    target.ivSubscribe = Utils.findRequiredViewAsType(source, R.id.iv_subscribe, "field 'ivSubscribe'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UsualDetailActivity target = this.target;
    // A null target means unbind already ran once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated call hits the check above.
    this.target = null;

    target.usualBanner = null;
    target.lvUseScore = null;
    target.ivUsualBack = null;
    target.appBar = null;
    target.collView = null;
    target.titleBar = null;
    target.ivSubscribe = null;
  }
}
