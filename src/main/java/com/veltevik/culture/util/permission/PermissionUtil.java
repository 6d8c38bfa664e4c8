package com.veltevik.culture.util.permission;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.util.SparseArray;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.veltevik.culture.App;
import com.veltevik.culture.util.permission.callback.PermissionResultCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for runtime permissions from anywhere in the app. Permissions already held are answered at
 * once; otherwise a transparent PermissionActivity shows the system dialog and the answer comes
 * back to the callback, split into granted, denied for good, and denied with a rationale to show.
 */
public class PermissionUtil {

    private static final PermissionUtil INSTANCE = new PermissionUtil();

    /**
     * Callbacks of the requests PermissionActivity is still asking, by request id.
     */
    private final SparseArray<PermissionResultCallBack> mCallBacks = new SparseArray<>();
    private int mLastId;

    private PermissionUtil() {
    }

    public static PermissionUtil getInstance() {
        return INSTANCE;
    }

    /**
     * Requests the permissions. When all are granted the callback gets onPermissionGranted() and
     * then onPermissionGranted(all of them); otherwise it gets onPermissionGranted with those
     * granted (if any), onRationalShow with those denied that may be asked again, and
     * onPermissionDenied with those denied for good ("don't ask again").
     */
    public void request(String[] permissions, PermissionResultCallBack callBack) {
        Context context = App.getAppContext();
        boolean allGranted = true;
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
                break;
            }
        }
        if (allGranted) {
            callBack.onPermissionGranted();
            callBack.onPermissionGranted(permissions);
            return;
        }

        int id;
        synchronized (mCallBacks) {
            id = ++mLastId;
            mCallBacks.put(id, callBack);
        }
        Intent intent = new Intent(context, PermissionActivity.class);
        intent.putExtra(PermissionActivity.EXTRA_REQUEST_ID, id);
        intent.putExtra(PermissionActivity.EXTRA_PERMISSIONS, permissions);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * PermissionActivity's answer to request id: each permission is sorted by its state now.
     */
    void onRequestResult(int id, Activity activity, String[] permissions) {
        PermissionResultCallBack callBack;
        synchronized (mCallBacks) {
            callBack = mCallBacks.get(id);
            mCallBacks.remove(id);
        }
        if (callBack == null) {
            return;
        }

        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        List<String> rational = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED) {
                granted.add(permission);
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                rational.add(permission);
            } else {
                denied.add(permission);
            }
        }

        if (denied.isEmpty() && rational.isEmpty()) {
            callBack.onPermissionGranted();
            callBack.onPermissionGranted(permissions);
            return;
        }
        if (!granted.isEmpty()) {
            callBack.onPermissionGranted(granted.toArray(new String[0]));
        }
        if (!rational.isEmpty()) {
            callBack.onRationalShow(rational.toArray(new String[0]));
        }
        if (!denied.isEmpty()) {
            callBack.onPermissionDenied(denied.toArray(new String[0]));
        }
    }
}
