/*
 * Binds AndroidWebViewActivity's title bar and WebView fields to views found by id under the given
 * root, the decor view by default. unbind clears them again. A lookup fails with an exception
 * naming the field when its view is missing or of another type.
 */
package com.veltevik.culture.mvp.ui.activity;

import android.view.View;
import android.webkit.WebView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.veltevik.culture.R;
import com.veltevik.culture.widget.TitleBarView;

public class AndroidWebViewActivity_ViewBinding implements Unbinder {
  private AndroidWebViewActivity target;

  @UiThread
  public AndroidWebViewActivity_ViewBinding(AndroidWebViewActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AndroidWebViewActivity_ViewBinding(AndroidWebViewActivity target, View source) {
    this.target = target;

    target.titleBarView = Utils.findRequiredViewAsType(source, R.id.title_bar, "field 'titleBarView'", TitleBarView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.android_webview, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AndroidWebViewActivity target = this.target;
    // A second unbind throws, because the first one cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarView = null;
    target.webView = null;
  }
}
