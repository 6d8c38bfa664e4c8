// Stand-in for Baidu map SDK (com.baidu.mapapi.map, not served here): makes changes of the map's view.
package com.baidu.mapapi.map;

/**
 * Makes {@link MapStatusUpdate}s.
 */
public final class MapStatusUpdateFactory {

    private MapStatusUpdateFactory() {
    }

    public static MapStatusUpdate newMapStatus(MapStatus status) {
        return new MapStatusUpdate(status);
    }
}
