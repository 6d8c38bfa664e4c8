/*
 * Assigns ArticleActivity's five view fields by resource id and clears them in unbind. The
 * one-argument constructor uses the window's decor view as the search root, and the other accepts
 * any root view. Each binding can be unbound once; a second call throws because the target
 * reference is already null.
 */
package com.veltevik.culture.mvp.ui.activity.home;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltevik.culture.R;
import com.veltevik.culture.widget.TitleBarView;

public class ArticleActivity_ViewBinding implements Unbinder {
  private ArticleActivity target;

  @UiThread
  public ArticleActivity_ViewBinding(ArticleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ArticleActivity_ViewBinding(ArticleActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the found view's class differs. The quoted text names the
    // field in that error.
    target.titleBar = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBar'", TitleBarView.class);
    target.webArticle = Utils.findRequiredViewAsType(source, R.id.web_article, "field 'webArticle'", WebView.class);
    target.cbPraise = Utils.findRequiredViewAsType(source, R.id.cb_praise, "field 'cbPraise'", TextView.class);
    target.llPraise = Utils.findRequiredViewAsType(source, R.id.ll_praise, "field 'llPraise'", LinearLayout.class);
    target.praiseImg = Utils.findRequiredViewAsType(source, R.id.praise_img, "field 'praiseImg'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what lets a second unbind be caught by the check above.
    this.target = null;

    target.titleBar = null;
    target.webArticle = null;
    target.cbPraise = null;
    target.llPraise = null;
    target.praiseImg = null;
  }
}
