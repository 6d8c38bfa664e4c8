package com.veltevik.culture.util.permission.callback;

/**
 * A PermissionResultCallBack that does nothing on each result, so a caller overrides only the
 * results it acts on.
 */
public abstract class PermissionResultAdapter implements PermissionResultCallBack {

    @Override
    public void onPermissionGranted() {
    }

    @Override
    public void onPermissionGranted(String... permission) {
    }

    @Override
    public void onPermissionDenied(String... permission) {
    }

    @Override
    public void onRationalShow(String... permission) {
    }
}
