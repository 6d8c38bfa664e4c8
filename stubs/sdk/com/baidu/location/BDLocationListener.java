// Stand-in for Baidu location (com.baidu.location, not served here): told each fix of a LocationClient.
package com.baidu.location;

/**
 * Told each location fix (or failed attempt) of a {@link LocationClient}.
 */
public interface BDLocationListener {

    void onReceiveLocation(BDLocation location);
}
