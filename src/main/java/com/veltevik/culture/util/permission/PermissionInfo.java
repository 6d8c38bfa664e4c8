package com.veltevik.culture.util.permission;

/**
 * One permission in a request's result (see PermissionOriginResultCallBack), by its Android
 * name, e.g. android.permission.ACCESS_FINE_LOCATION.
 */
public class PermissionInfo {

    public final String name;

    public PermissionInfo(String name) {
        this.name = name;
    }
}
