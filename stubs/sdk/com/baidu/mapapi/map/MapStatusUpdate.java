// Stand-in for Baidu map SDK (com.baidu.mapapi.map, not served here): a change of the map's view.
package com.baidu.mapapi.map;

/**
 * A change of the map's view to a new {@link MapStatus}.
 */
public class MapStatusUpdate {

    final MapStatus status;

    MapStatusUpdate(MapStatus status) {
        this.status = status;
    }
}
