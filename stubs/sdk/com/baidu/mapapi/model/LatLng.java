// Stand-in for Baidu map SDK (com.baidu.mapapi.model, not served here): a latitude/longitude pair.
package com.baidu.mapapi.model;

/**
 * A point on the map, in degrees.
 */
public class LatLng {

    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
