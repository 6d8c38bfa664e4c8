// Stand-in for Baidu map SDK (com.baidu.mapapi.map, not served here): a marker on the map.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/**
 * A marker added to a {@link BaiduMap}.
 */
public class Marker {

    final LatLng position;
    final BitmapDescriptor icon;

    Marker(LatLng position, BitmapDescriptor icon) {
        this.position = position;
        this.icon = icon;
    }
}
