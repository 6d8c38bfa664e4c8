// Stand-in for Baidu location (com.baidu.location, not served here): reports the last location Android's LocationManager knows.
package com.baidu.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Location client. Once started it tells its listeners, on the main thread, the last location
 * that Android's LocationManager knows (GPS first when the option allows it, then the network),
 * and again every scan span until stopped. With no known location the fix has no type.
 */
public class LocationClient {

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            BDLocation location = lastKnown();
            for (BDLocationListener listener : new ArrayList<>(listeners)) {
                listener.onReceiveLocation(location);
            }
            if (started && option.scanSpan >= 1000) {
                handler.postDelayed(this, option.scanSpan);
            }
        }
    };

    public LocationClient(Context context) {
        this.context = context;
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public boolean isStarted() {
        return started;
    }

    /**
     * Starts locating; the first fix is reported from the main thread's queue.
     */
    public void start() {
        if (!started) {
            started = true;
            handler.post(report);
        }
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(report);
    }

    private BDLocation lastKnown() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        try {
            if (option.openGps) {
                Location gps = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                if (gps != null) {
                    return fix(BDLocation.TypeGpsLocation, gps);
                }
            }
            Location network = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            if (network != null) {
                return fix(BDLocation.TypeNetWorkLocation, network);
            }
        } catch (SecurityException e) {
            // The location permission is not granted: no fix.
        }
        return new BDLocation(BDLocation.TypeNone, 0, 0, null);
    }

    private BDLocation fix(int type, Location location) {
        String address = null;
        if (option.needAddress && Geocoder.isPresent()) {
            try {
                List<Address> found = new Geocoder(context).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (found != null && !found.isEmpty()) {
                    address = found.get(0).getAddressLine(0);
                }
            } catch (IOException e) {
                // No address for this fix.
            }
        }
        return new BDLocation(type, location.getLatitude(), location.getLongitude(), address);
    }
}
