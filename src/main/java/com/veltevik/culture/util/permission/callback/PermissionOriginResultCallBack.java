package com.veltevik.culture.util.permission.callback;

import com.veltevik.culture.util.permission.PermissionInfo;

import java.util.List;

/**
 * Reports a finished permission request split into three lists: permissions granted, permissions
 * denied, and permissions whose rationale should be shown.
 */
public interface PermissionOriginResultCallBack {
    /**
     * @param grantedPermission  所有已授权的权限
     * @param deniedPermission   所有未授权的权限
     * @param rationalPermission 所有需要解释的权限
     */
    public void onResult(List<PermissionInfo> grantedPermission, List<PermissionInfo> deniedPermission, List<PermissionInfo> rationalPermission);
}
