// Stand-in for Baidu map SDK (com.baidu.mapapi.search.geocode, not served here): the places found at a position.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.search.core.PoiInfo;

import java.util.List;

/**
 * The answer to a position-to-address search: the places found there, best first (empty when
 * nothing is known).
 */
public class ReverseGeoCodeResult {

    private final List<PoiInfo> poiList;

    ReverseGeoCodeResult(List<PoiInfo> poiList) {
        this.poiList = poiList;
    }

    public List<PoiInfo> getPoiList() {
        return poiList;
    }
}
