// Stand-in for Baidu map SDK (com.baidu.mapapi.map, not served here): the device's position on the map; the app never makes one.
package com.baidu.mapapi.map;

/**
 * The device's position for the map's location layer. The app only declares a field of this
 * type, so the stand-in has nothing in it.
 */
public class MyLocationData {
}
