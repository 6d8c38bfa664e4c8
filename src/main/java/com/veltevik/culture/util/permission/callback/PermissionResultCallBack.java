/*
 * Callback for a permission request's outcome: overall grant, grant of named permissions, denial,
 * or rationale needed.
 */
package com.veltevik.culture.util.permission.callback;

/**
 * info:权限请求回调
 */
public interface PermissionResultCallBack {
    void onPermissionGranted();

    void onPermissionGranted(String... permission);

    void onPermissionDenied(String... permission);

    void onRationalShow(String... permission);
}
