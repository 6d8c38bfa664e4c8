package com.veltevik.culture.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.veltevik.culture.App;
import com.veltevik.culture.R;

/**
 * Network state of the device.
 */
public class NetUtil {

    /**
     * Whether the device has a connected network.
     */
    private static boolean isNetworkAvailable() {
        ConnectivityManager cm = (ConnectivityManager) App.getAppContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * True when there is no network, in which case the user is told so by a toast.
     */
    public static boolean isNetworkErrThenShowMsg() {
        if (!isNetworkAvailable()) {
            ToastUtil.showShortToast(App.getAppContext().getString(R.string.util_network_error));
            return true;
        }
        return false;
    }
}
