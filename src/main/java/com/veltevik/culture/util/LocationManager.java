package com.veltevik.culture.util;

import android.content.Context;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.veltevik.culture.App;
import com.veltevik.culture.common.event.LocationEvent;
import com.veltevik.culture.mvp.bean.BaiduLocationBean;

/**
 * The user's current place for the whole app: a Baidu LocationClient, started once location is
 * allowed, keeps the latest fix (BD-09 coordinates and address), which screens read to send
 * their coordinates or to start navigation. The first fix after a start is announced on the RxBus
 * as a LocationEvent (the home list reloads with it), each later one as a BaiduLocationBean.
 */
public class LocationManager {

    /**
     * Milliseconds between fixes while the client runs.
     */
    private static final int SCAN_SPAN = 5000;

    private static LocationClient sClient;
    private static volatile BDLocation sLocation;
    private static boolean sFirstFix;

    /**
     * The latest fix, or null while none has been had since the app started. The fix is the
     * app's, the same for every screen that asks.
     */
    public static BDLocation getLocation(Context context) {
        return sLocation;
    }

    /**
     * Starts locating with GPS allowed, in bd09ll coordinates with the address; does nothing
     * while already running.
     */
    public static synchronized void start() {
        if (sClient == null) {
            sClient = new LocationClient(App.getAppContext());
            sClient.registerLocationListener(new FixListener());
            LocationClientOption option = new LocationClientOption();
            option.setOpenGps(true);
            option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
            option.setCoorType("bd09ll");
            option.setScanSpan(SCAN_SPAN);
            option.setIsNeedAddress(true);
            sClient.setLocOption(option);
        }
        if (!sClient.isStarted()) {
            sFirstFix = true;
            sClient.start();
        }
    }

    /**
     * Stops locating; the last fix stays readable.
     */
    public static synchronized void stop() {
        if (sClient != null) {
            sClient.stop();
        }
    }

    /**
     * Keeps each GPS or network fix; attempts without a fix leave the last one in place.
     */
    private static class FixListener implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location.getLocType() != BDLocation.TypeGpsLocation
                    && location.getLocType() != BDLocation.TypeNetWorkLocation) {
                LogUtils.d("location failed, type=" + location.getLocType());
                return;
            }
            sLocation = location;
            LogUtils.d("location " + location.getLatitude() + "," + location.getLongitude());
            if (sFirstFix) {
                sFirstFix = false;
                RxBus.getInstance().post(new LocationEvent());
            } else {
                RxBus.getInstance().post(new BaiduLocationBean());
            }
        }
    }
}
