// Stand-in for Baidu map SDK (com.baidu.mapapi.map, not served here): where the map looks and how close.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

/**
 * The map's view: its centre and zoom level.
 */
public class MapStatus {

    public final LatLng target;
    public final float zoom;

    MapStatus(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }

    /**
     * Builds a {@link MapStatus}.
     */
    public static class Builder {

        private LatLng target;
        private float zoom;

        public Builder target(LatLng target) {
            this.target = target;
            return this;
        }

        public Builder zoom(float zoom) {
            this.zoom = zoom;
            return this;
        }

        public MapStatus build() {
            return new MapStatus(target, zoom);
        }
    }
}
