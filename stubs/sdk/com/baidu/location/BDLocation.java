// Stand-in for Baidu location (com.baidu.location, not served here): one fix taken from Android's LocationManager.
package com.baidu.location;

/**
 * One location fix. The type says where it came from: GPS, the network, or none (no fix; the
 * coordinates are then 0).
 */
public class BDLocation {

    public static final int TypeGpsLocation = 61;
    public static final int TypeNetWorkLocation = 161;
    /** No fix could be had. */
    static final int TypeNone = 0;

    private final int locType;
    private final double latitude;
    private final double longitude;
    private final String addrStr;

    BDLocation(int locType, double latitude, double longitude, String addrStr) {
        this.locType = locType;
        this.latitude = latitude;
        this.longitude = longitude;
        this.addrStr = addrStr;
    }

    public int getLocType() {
        return locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /**
     * The address of the fix, when the option asked for one and Android's Geocoder knows it;
     * otherwise null.
     */
    public String getAddrStr() {
        return addrStr;
    }
}
