package com.veltevik.culture.util;

import android.app.Activity;
import android.view.WindowManager;

/**
 * Screen brightness of one screen's window, e.g. full brightness while a pay code is shown.
 */
public class LightTool {

    /**
     * Turns the window to full brightness.
     */
    public static void setBrightness(Activity activity) {
        setWindowBrightness(activity, WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL);
    }

    /**
     * Gives the window back the system's brightness.
     */
    public static void setBackBrightness(Activity activity) {
        setWindowBrightness(activity, WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE);
    }

    private static void setWindowBrightness(Activity activity, float brightness) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.screenBrightness = brightness;
        activity.getWindow().setAttributes(lp);
    }
}
