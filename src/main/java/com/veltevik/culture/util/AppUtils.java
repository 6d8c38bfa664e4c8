/*
 * Static helpers that read and write the signed-in user's data and the last location through the
 * SpUtils key-value store, plus a few system actions: app settings, APK install, dialer and a
 * running-service check. setUser and getUser use the same keys, so a user saved by one is rebuilt
 * by the other. The debug flag is cached after syncIsDebug runs once, and until then isDebug
 * reports false.
 */
package com.veltevik.culture.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.veltevik.culture.mvp.bean.LocationPoint;
import com.veltevik.culture.mvp.bean.User;

import java.io.File;
import java.util.List;

/**
 * 一些应用的基础信息
 */
public class AppUtils {

    /**
     * Null means not yet computed, and syncIsDebug fills it once.
     */
    private static Boolean isDebug;

    public static String getToken() {
        String token = SpUtils.getInstance().getStringValue("token");

        // A null or empty token is returned unchanged, while any other token gets "_app" appended:
        // "abc" becomes "abc_app".
        return TextUtils.isEmpty(token) ? token : token + "_app";
    }

    public static String getPhone() {

        return SpUtils.getInstance().getStringValue("phone");
    }

    public static String getHistoryPhone() {

        return SpUtils.getInstance().getStringValue("history_phone");
    }

    public static int getUserId() {

        return SpUtils.getInstance().getIntegerValue("id");
    }

    public static String getSid() {
        return SpUtils.getInstance().getStringValue("userSID");
    }

    public static String getLat() {
        return SpUtils.getInstance().getStringValue("lat");
    }

    public static String getLng() {
        return SpUtils.getInstance().getStringValue("lng");
    }

    public static void clearUserInfoFromSP() {
        SpUtils.getInstance().clear();
    }


    /**
     * 保存全局用户信息
     */
    public static void setUser(User user) {
        // Every field is written under its own key, and getUser reads back from those same keys.
        SpUtils.getInstance().putValue("id", user.getUser_id());
        SpUtils.getInstance().putValue("userSID", user.getSid());
        SpUtils.getInstance().putValue("phone", user.getTelephone());
        // The telephone is also saved under history_phone, which getHistoryPhone reads.
        SpUtils.getInstance().putValue("history_phone", user.getTelephone());
        SpUtils.getInstance().putValue("card", user.getCard());
        SpUtils.getInstance().putValue("head_portrait", user.getHead_portrait());
        SpUtils.getInstance().putValue("balance", user.getBalance());
        SpUtils.getInstance().putValue("nickname", user.getNickname());
        SpUtils.getInstance().putValue("is_authenticate", user.getIs_authenticate());
        SpUtils.getInstance().putValue("reg_integral", user.getIntegral());
        SpUtils.getInstance().putValue("reg_points_expiry", user.getExpiry());
        SpUtils.getInstance().putValue("name", user.getName());

    }

    public static void setLocation(LocationPoint point) {
        // Coordinates are stored as strings by concatenation, so getLat and getLng return text
        // that callers must parse.
        SpUtils.getInstance().putValue("lat", point.latitude + "");
        SpUtils.getInstance().putValue("lng", point.longitude + "");
    }

    /**
     * Builds a new User from stored values on each call, so changing it does not change what is
     * stored.
     */
    public static User getUser() {
        User u = new User();
        u.setUser_id(SpUtils.getInstance().getIntegerValue("id"));
        u.setBalance(SpUtils.getInstance().getStringValue("balance"));
        u.setCard(SpUtils.getInstance().getStringValue("card"));
        u.setHead_portrait(SpUtils.getInstance().getStringValue("head_portrait"));
        u.setNickname(SpUtils.getInstance().getStringValue("nickname"));
        u.setTelephone(SpUtils.getInstance().getStringValue("phone"));
        u.setSid(SpUtils.getInstance().getStringValue("userSID"));
        u.setIs_authenticate(SpUtils.getInstance().getStringValue("is_authenticate"));
        u.setIntegral(SpUtils.getInstance().getStringValue("reg_integral"));
        u.setExpiry(SpUtils.getInstance().getStringValue("reg_points_expiry"));
        u.setName(SpUtils.getInstance().getStringValue("name"));

        return u;
    }


    public static void gotoAppSettingPage(Context c) {
        Intent localIntent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        // Opens the system details page for the package named in this URI, not for the calling
        // context's package.
        localIntent.setData(Uri.parse("package:com.veltevik.culture"));
        localIntent.addCategory(Intent.CATEGORY_DEFAULT);
        localIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        c.startActivity(localIntent);

    }


    /**
     * 用来判断服务是否运行.
     *
     * @param className 判断的服务名字
     * @return true 在运行.
     */
    public static boolean isServiceRunning(Context context, String className) {
        boolean isRunning = false;
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Only the first 100 running services are examined. On recent Android versions
        // getRunningServices lists only the caller's own services.
        List<ActivityManager.RunningServiceInfo> serviceList = activityManager.getRunningServices(100);
        int count = serviceList.size();
        for (int i = 0; i < count; i++) {
            // Matches the fully qualified class name exactly. An early return ends the loop on the
            // first hit, and false is returned when none match.
            if (serviceList.get(i).service.getClassName().equals(className)) {
                return true;
            }
        }
        return isRunning;
    }


    public static void installApk(Context context, File apkFile) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setAction(Intent.ACTION_VIEW);
        // From Android 7 a file:// URI may not leave the app, so the installer gets a content URI.
        Uri uri = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apkFile)
                : Uri.fromFile(apkFile);
        // The MIME type makes the system send the intent to the package installer.
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        // The read grant lets the installer open the content URI. NEW_TASK allows a non-activity
        // context to start it.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }

    /**
     * 调用电话打电话
     */
    public static void makeCall(Context context, String number) {
        // ACTION_DIAL only opens the dialer with the number filled in and does not place the call.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }



    /**
     * 是否是debug版本，需先调用syncIsDebug()，否则返回false
     */
    public static Boolean isDebug() {
        // Returns false, not null, while syncIsDebug has not run.
        return isDebug == null ? false : isDebug;
    }

    public static void syncIsDebug(Context c) {
        if (isDebug == null) {
            // Reads FLAG_DEBUGGABLE from the application info. Because of the null check, later
            // calls keep the first result.
            isDebug = (c.getApplicationInfo() != null && (c.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        }
    }


}
