// Stand-in for Baidu map SDK (com.baidu.mapapi.search.core, not served here): a named place found by a search.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

/**
 * A place found by a search: its name and position.
 */
public class PoiInfo {

    public String name;
    public LatLng location;
}
