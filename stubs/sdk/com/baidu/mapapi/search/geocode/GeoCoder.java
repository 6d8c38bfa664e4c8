// Stand-in for Baidu map SDK (com.baidu.mapapi.search.geocode, not served here): looks positions up with Android's Geocoder.
package com.baidu.mapapi.search.geocode;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.SDKInitializer;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Position-to-address search. It asks Android's Geocoder (with the context given to
 * {@link SDKInitializer#initialize}) for the address at the position and answers the listener
 * from the main thread's queue: one place named by that address, or no place when Android knows
 * none, has no Geocoder, or the SDK was not initialized.
 */
public class GeoCoder {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetGeoCoderResultListener listener;

    private GeoCoder() {
    }

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public void reverseGeoCode(ReverseGeoCodeOption option) {
        final ReverseGeoCodeResult result = new ReverseGeoCodeResult(placesAt(option.location));
        handler.post(() -> {
            if (listener != null) {
                listener.onGetReverseGeoCodeResult(result);
            }
        });
    }

    private static List<PoiInfo> placesAt(LatLng point) {
        List<PoiInfo> places = new ArrayList<>();
        Context context = SDKInitializer.getContext();
        if (context == null || point == null || !Geocoder.isPresent()) {
            return places;
        }
        List<Address> addresses;
        try {
            addresses = new Geocoder(context).getFromLocation(point.latitude, point.longitude, 1);
        } catch (IOException e) {
            return places;
        }
        if (addresses == null || addresses.isEmpty()) {
            return places;
        }
        Address address = addresses.get(0);
        PoiInfo place = new PoiInfo();
        place.name = address.getMaxAddressLineIndex() >= 0 ? address.getAddressLine(0) : address.getFeatureName();
        place.location = address.hasLatitude() && address.hasLongitude()
                ? new LatLng(address.getLatitude(), address.getLongitude()) : point;
        places.add(place);
        return places;
    }
}
