// Stand-in for Baidu map SDK (com.baidu.mapapi.search.geocode, not served here): an address search's answer; the app makes no such search.
package com.baidu.mapapi.search.geocode;

/**
 * The answer to an address-to-position search. The app asks only position-to-address
 * ({@link GeoCoder#reverseGeoCode}), so none is ever made.
 */
public class GeoCodeResult {
}
