/*
 * Gets the device position through the Baidu location client, turns it into a place name by
 * reverse geocoding, and reports the result to registered listeners. Registering a listener starts
 * the client if it is idle. Each network or GPS fix goes to the geocoder, whose callback either
 * delivers a point built from the first nearby POI or counts a failure. Success stops the client
 * and drops every listener. A failure notifies everyone and drops the one-shot listeners, and
 * polling stops once no listeners remain or three failures have piled up.
 */
package com.veltevik.culture.util;

import android.util.Log;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.veltevik.culture.App;
import com.veltevik.culture.mvp.bean.LocationPoint;

import java.util.ArrayList;
import java.util.List;

public class LocationUtils implements OnGetGeoCoderResultListener {

    private static final String TAG = LocationUtils.class.getSimpleName();

    private GeoCoder mGeoCoder;
    private LocationClient mLocationClient;

    /**
     * Every listener to notify, one-shot listeners included, so both success and failure loops
     * reach them.
     */
    private List<LocationResultListener> mLocationResultListeners;
    /**
     * Listeners removed after their first failure notification; a success clears them along with
     * everything else.
     */
    private List<LocationResultListener> mOnceListeners;


    /**
     * The instance, and with it the geocoder and location client, is created on the first
     * getInstance call, and class initialisation ensures this happens once.
     */
    private static class LocationUtilsHolder {
        private static LocationUtils holder = new LocationUtils();
    }

    private LocationUtils() {
        mGeoCoder = GeoCoder.newInstance();
        mGeoCoder.setOnGetGeoCodeResultListener(this);

        mLocationClient = new LocationClient(App.getAppContext());
        mLocationClient.registerLocationListener(new MyLocationListener());

        mLocationResultListeners = new ArrayList<>();
        mOnceListeners = new ArrayList<>();
    }

    public static LocationUtils getInstance() {
        return LocationUtilsHolder.holder;
    }

    /**
     * Null and duplicate listeners are ignored, and in that case the client is not started.
     */
    public void registerListener(LocationResultListener listener) {
        if (listener != null && !mLocationResultListeners.contains(listener)) {
            mLocationResultListeners.add(listener);
            initLocation();
        }
    }

    public void registerListenerOnce(LocationResultListener listener) {
        // The duplicate check uses the main list, so a listener already registered permanently is
        // not made one-shot.
        if (listener != null && !mLocationResultListeners.contains(listener)) {
            mLocationResultListeners.add(listener);//添加listener
            mOnceListeners.add(listener);

            initLocation();
        }
    }

    private void initLocation() {
        // Configures and starts only when idle, so later registrations join the running request
        // and keep the current failure count.
        if (!mLocationClient.isStarted()) {
            LocationClientOption option = new LocationClientOption();
            option.setOpenGps(true);
            option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//设置定位模式
            option.setCoorType("bd09ll");//设置返回经纬度坐标类型
            // The client keeps requesting every 5000 ms until stopped, which gives setFailed its
            // retries up to TIMES_LIMIT.
            option.setScanSpan(5000);//设置发起定位请求的间隔，单位ms
            option.setIsNeedAddress(true);//设置需要地址信息
            times = 0;
            mLocationClient.setLocOption(option);

            mLocationClient.start();
        }
    }

    public interface LocationResultListener {
        void onSuccess(LocationPoint resultPoint);

        void onFailed();
    }

    @Override
    public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {
    }

    private int times;

    @Override
    public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
        // Success needs a first POI with a non-empty name; a fix with no named nearby POI counts
        // as a failure even though coordinates exist.
        if (reverseGeoCodeResult != null
                && reverseGeoCodeResult.getPoiList() != null
                && !reverseGeoCodeResult.getPoiList().isEmpty()
                && reverseGeoCodeResult.getPoiList().get(0) != null
                && reverseGeoCodeResult.getPoiList().get(0).name != null
                && !reverseGeoCodeResult.getPoiList().get(0).name.equals("")) {

            Log.d(TAG, "---位置-->>"
                    + "经度 = " + reverseGeoCodeResult.getPoiList().get(0).location.latitude + "\t"
                    + "纬度 = " + reverseGeoCodeResult.getPoiList().get(0).location.longitude + "\t"
                    + "地址 = " + reverseGeoCodeResult.getPoiList().get(0).name);
            // Stopped before notifying so no further periodic fixes arrive; the delivered
            // coordinates are the POI's, not the raw fix.
            mLocationClient.stop();

            LocationPoint mLocationPoint = new LocationPoint(
                    reverseGeoCodeResult.getPoiList().get(0).location.latitude,
                    reverseGeoCodeResult.getPoiList().get(0).location.longitude);
            mLocationPoint.address = reverseGeoCodeResult.getPoiList().get(0).name;
            setResult(mLocationPoint);
        } else {
            Log.d(TAG, "定位失败");
            setFailed();
        }
    }

    private void setResult(LocationPoint resultPoint) {
        if (mLocationResultListeners != null && !mLocationResultListeners.isEmpty()) {
            for (LocationResultListener item : mLocationResultListeners) {
                item.onSuccess(resultPoint);
            }
        }

        // Clears every listener, one-shot or not, so callers must register again to get another
        // position.
        destroy();
    }

    private void setFailed() {
        if (mLocationResultListeners != null && !mLocationResultListeners.isEmpty()) {
            for (LocationResultListener item : mLocationResultListeners) {
                item.onFailed();
            }

            // 移除只需通知一次的listener
            if (mOnceListeners != null && !mOnceListeners.isEmpty()) {
                for (LocationResultListener item : mOnceListeners) {
                    mLocationResultListeners.remove(item);
                }
                mOnceListeners.clear();
            }
        }

        // 没有listener或失败次数达到上限时停止定位
        if (mLocationResultListeners == null || mLocationResultListeners.isEmpty() || ++times >= TIMES_LIMIT) {
            mLocationClient.stop();
            destroy();
        }
    }

    private void destroy() {
        if (mLocationResultListeners != null) {
            mLocationResultListeners.clear();
        }

        if (mOnceListeners != null) {
            mOnceListeners.clear();
        }
    }

    public class MyLocationListener implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {

            // Any other location type skips geocoding and is counted as a failure.
            if (location.getLocType() == BDLocation.TypeNetWorkLocation || location.getLocType() == BDLocation.TypeGpsLocation) {
                LatLng mLatLng = new LatLng(location.getLatitude(), location.getLongitude());

                mGeoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(mLatLng));
            } else {
                setFailed();
            }
        }
    }

    /**
     * Failure count at which polling stops; reset only when initLocation starts the client.
     */
    private static final int TIMES_LIMIT = 3;
}
