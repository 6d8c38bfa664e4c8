// Stand-in for ImmersionBar 2 (com.gyf.barlibrary, not served here): sets the Window's status-bar colour and flags.
package com.gyf.barlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

/**
 * Builder for an activity's status bar: a transparent bar with the content drawn behind it, or a
 * solid colour; dark or light status-bar icons. Nothing changes until init().
 */
public class ImmersionBar {
    private final Activity activity;
    private boolean transparent;
    private int statusBarColor = Color.TRANSPARENT;
    private boolean darkFont;

    private ImmersionBar(Activity activity) {
        this.activity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    /**
     * Makes the status and navigation bars transparent and lays the content out behind the
     * status bar.
     */
    public ImmersionBar transparentBar() {
        transparent = true;
        statusBarColor = Color.TRANSPARENT;
        return this;
    }

    /**
     * Colours the status bar with the given colour resource; the content starts below the bar.
     */
    public ImmersionBar statusBarColor(int colorResId) {
        transparent = false;
        statusBarColor = ContextCompat.getColor(activity, colorResId);
        return this;
    }

    /**
     * Dark status-bar icons and text (for light bar colours) when true, light ones when false.
     */
    public ImmersionBar statusBarDarkFont(boolean isDarkFont) {
        darkFont = isDarkFont;
        return this;
    }

    /**
     * Applies the settings to the activity's window.
     */
    public void init() {
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(statusBarColor);
        if (transparent) {
            window.setNavigationBarColor(Color.TRANSPARENT);
        }

        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility()
                & ~(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        if (transparent) {
            flags |= View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
        }
        if (darkFont) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}
