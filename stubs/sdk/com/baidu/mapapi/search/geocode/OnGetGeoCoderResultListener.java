// Stand-in for Baidu map SDK (com.baidu.mapapi.search.geocode, not served here): told the answers of a GeoCoder.
package com.baidu.mapapi.search.geocode;

/**
 * Told the answers of a {@link GeoCoder}.
 */
public interface OnGetGeoCoderResultListener {

    void onGetGeoCodeResult(GeoCodeResult result);

    void onGetReverseGeoCodeResult(ReverseGeoCodeResult result);
}
