// Stand-in for Baidu map SDK (com.baidu.mapapi.map, not served here): what a marker to add looks like.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/**
 * A marker to add to the map: its position and image.
 */
public class MarkerOptions {

    LatLng position;
    BitmapDescriptor icon;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }
}
