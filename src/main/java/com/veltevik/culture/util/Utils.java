package com.veltevik.culture.util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Small device helpers: dp to pixel conversion and whether another app is installed.
 */
public class Utils {

    /**
     * Converts dp to whole pixels with the display density of the context, rounding to nearest.
     */
    public static int dp2px(Context context, float dp) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    /**
     * Whether an app with the given package name is installed.
     */
    public static boolean hasApp(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
