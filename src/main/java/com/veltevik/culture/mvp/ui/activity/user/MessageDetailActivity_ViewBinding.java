/*
 * Binds MessageDetailActivity's title bar and its title, time and content text views to their ids,
 * and releases them in unbind. Construction must happen on the UI thread after the layout is
 * inflated. unbind clears the target first, so a repeated call is detected and rejected.
 */
package com.veltevik.culture.mvp.ui.activity.user;

import android.view.View;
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
public class MessageDetailActivity_ViewBinding implements Unbinder {
  private MessageDetailActivity target;

  @UiThread
  public MessageDetailActivity_ViewBinding(MessageDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageDetailActivity_ViewBinding(MessageDetailActivity target, View source) {
    this.target = target;

    // The title bar is looked up as the app's own TitleBarView class, so any other view under
    // title_bar throws instead of binding.
    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBarView'", TitleBarView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.tvContent = null;
  }
}
