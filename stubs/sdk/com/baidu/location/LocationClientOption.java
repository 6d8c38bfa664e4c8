// Stand-in for Baidu location (com.baidu.location, not served here): the settings of a LocationClient.
package com.baidu.location;

/**
 * Settings of a {@link LocationClient}. The stand-in uses whether GPS may be used and the scan
 * span; the rest are kept as given.
 */
public class LocationClientOption {

    /** How the fix is found. */
    public enum LocationMode {
        Hight_Accuracy
    }

    boolean openGps;
    int scanSpan;
    private LocationMode locationMode;
    private String coorType;
    boolean needAddress;

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public void setLocationMode(LocationMode locationMode) {
        this.locationMode = locationMode;
    }

    /**
     * Coordinate type wanted; the stand-in hands Android's coordinates on unchanged.
     */
    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    /**
     * Milliseconds between fixes; below 1000 means a single fix.
     */
    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public void setIsNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }
}
