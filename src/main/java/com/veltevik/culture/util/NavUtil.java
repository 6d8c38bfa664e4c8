package com.veltevik.culture.util;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.baidu.mapapi.model.LatLng;
import com.veltevik.culture.mvp.ui.activity.AndroidWebViewActivity;

import java.util.Locale;

/**
 * Route navigation from the user's place to a merchant: in the app (Baidu's driving route page in
 * the app's web screen), or handed to the Baidu Map or Gaode Map app.
 */
public class NavUtil {

    private static final String MY_PLACE = "我的位置";
    private static final String DESTINATION = "终点";
    private static final String SOURCE_APP = "com.veltevik.culture";

    /**
     * Set once the user has allowed location, the start point in-app navigation needs.
     */
    private static boolean sNaviReady;

    /**
     * Enables in-app navigation; called once location permission has been granted.
     */
    public static void initNavi(Activity activity) {
        sNaviReady = true;
        LogUtils.d("navi ready in " + activity.getClass().getSimpleName());
    }

    /**
     * In-app navigation: opens Baidu's driving route from start to end (both BD-09) in the app's
     * web screen.
     */
    public static void launchNavigatorViaPoints(Activity activity, LatLng start, LatLng end) {
        if (!sNaviReady) {
            ToastUtil.showShortToast("请先允许定位权限后再使用导航");
            return;
        }
        String url = String.format(Locale.US,
                "http://api.map.baidu.com/direction?origin=latlng:%f,%f|name:%s&destination=latlng:%f,%f|name:%s"
                        + "&coord_type=bd09ll&mode=driving&region=&output=html&src=%s",
                start.latitude, start.longitude, Uri.encode(MY_PLACE),
                end.latitude, end.longitude, Uri.encode(DESTINATION), SOURCE_APP);
        Intent intent = new Intent(activity, AndroidWebViewActivity.class);
        intent.putExtra("url", url);
        activity.startActivity(intent);
    }

    /**
     * Opens the Baidu Map app's driving route between the two BD-09 points, named by the
     * addresses (a missing start address shows as "my place").
     */
    public static void startNative_Baidu(Activity activity, LatLng start, LatLng end, String startAddress, String endAddress) {
        String uri = String.format(Locale.US,
                "baidumap://map/direction?origin=name:%s|latlng:%f,%f&destination=name:%s|latlng:%f,%f"
                        + "&coord_type=bd09ll&mode=driving&src=%s",
                Uri.encode(nameOr(startAddress, MY_PLACE)), start.latitude, start.longitude,
                Uri.encode(nameOr(endAddress, DESTINATION)), end.latitude, end.longitude, SOURCE_APP);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        intent.setPackage("com.baidu.BaiduMap");
        activity.startActivity(intent);
    }

    /**
     * Opens the Gaode Map app's driving route between two GCJ-02 points, each {latitude,
     * longitude} as GPSUtil.bd09_To_Gcj02 gives it.
     */
    public static void startGaodeNavi(Activity activity, double[] start, double[] end, String startAddress) {
        String uri = String.format(Locale.US,
                "amapuri://route/plan/?sourceApplication=%s&slat=%f&slon=%f&sname=%s&dlat=%f&dlon=%f&dname=%s&dev=0&t=0",
                SOURCE_APP, start[0], start[1], Uri.encode(nameOr(startAddress, MY_PLACE)),
                end[0], end[1], Uri.encode(DESTINATION));
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setPackage("com.autonavi.minimap");
        activity.startActivity(intent);
    }

    private static String nameOr(String name, String fallback) {
        return TextUtils.isEmpty(name) ? fallback : name;
    }
}
