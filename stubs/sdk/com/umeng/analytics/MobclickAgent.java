// Stand-in for Umeng analytics (com.umeng.analytics, not served here): records nothing, sends nothing.
package com.umeng.analytics;

import android.content.Context;

/**
 * Usage analytics: page time and named events. Nothing is recorded or sent here.
 */
public final class MobclickAgent {

    private MobclickAgent() {
    }

    public static void onEvent(Context context, String eventId) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
