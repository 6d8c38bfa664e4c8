package com.veltevik.culture.util;

import android.widget.Toast;

import com.veltevik.culture.App;

/**
 * Short toasts on the application context, so they outlive the screen that shows them.
 */
public class ToastUtil {

    private static Toast sToast;

    /**
     * Shows msg for a short time. A toast still on screen is replaced rather than queued behind.
     */
    public static void showShortToast(String msg) {
        if (sToast != null) {
            sToast.cancel();
        }
        sToast = Toast.makeText(App.getAppContext(), msg, Toast.LENGTH_SHORT);
        sToast.show();
    }
}
