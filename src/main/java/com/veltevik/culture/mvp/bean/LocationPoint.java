package com.veltevik.culture.mvp.bean;

/**
 * A located point: latitude and longitude, and the address name found for it.
 */
public class LocationPoint {

    public double latitude;
    public double longitude;
    public String address;

    public LocationPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
