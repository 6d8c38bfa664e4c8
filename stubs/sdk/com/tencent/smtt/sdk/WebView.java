// Stand-in for Tencent X5 (com.tencent.smtt.sdk, not served here): the system WebView under X5's name.
package com.tencent.smtt.sdk;

import android.content.Context;

/**
 * X5's web view, here simply Android's own WebView.
 */
public class WebView extends android.webkit.WebView {

    public WebView(Context context) {
        super(context);
    }
}
