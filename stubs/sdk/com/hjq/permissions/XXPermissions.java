// Stand-in for XXPermissions (com.hjq.permissions, not served here): Android's own permission API.
package com.hjq.permissions;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * Permission checks. The app only asks whether permissions are already granted; its requests go
 * through its own PermissionUtil.
 */
public final class XXPermissions {

    private XXPermissions() {
    }

    /**
     * True when every one of the given permissions is granted to the app now.
     */
    public static boolean isGranted(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }
}
