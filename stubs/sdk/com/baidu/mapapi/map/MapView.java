// Stand-in for Baidu map SDK (com.baidu.mapapi.map, not served here): a plain layout in place of the map.
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The map view: a plain layout that draws no map and shows only the images of its map's markers.
 */
public class MapView extends FrameLayout {

    private final BaiduMap map = new BaiduMap(this);

    public MapView(Context context) {
        super(context);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BaiduMap getMap() {
        return map;
    }

    /**
     * No scale bar is drawn either way.
     */
    public void showScaleControl(boolean show) {
    }

    /**
     * No zoom buttons are drawn either way.
     */
    public void showZoomControls(boolean show) {
    }

    /**
     * No map is drawn, so there is nothing to pause, resume or free.
     */
    public void onPause() {
    }

    public void onResume() {
    }

    public void onDestroy() {
    }
}
