// Stand-in for Baidu map SDK (com.baidu.mapapi.map, not served here): keeps the map's view, markers and listener; draws no map.
package com.baidu.mapapi.map;

import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * The map of a {@link MapView}. No map is drawn: it keeps its view (status), whether the
 * location layer is on, and its markers. Each marker's image is shown in the middle of the
 * MapView, and clicking it tells the marker-click listener.
 */
public class BaiduMap {

    /**
     * Told when a marker is clicked; true means the click is handled.
     */
    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    private final MapView mapView;
    private final List<Marker> markers = new ArrayList<>();
    private MapStatus mapStatus;
    private boolean myLocationEnabled;
    private OnMarkerClickListener markerClickListener;

    BaiduMap(MapView mapView) {
        this.mapView = mapView;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void setMapStatus(MapStatusUpdate update) {
        mapStatus = update.status;
    }

    /**
     * Adds a marker and shows its image in the middle of the map view.
     */
    public void addOverlay(MarkerOptions options) {
        final Marker marker = new Marker(options.position, options.icon);
        markers.add(marker);
        ImageView image = new ImageView(mapView.getContext());
        if (marker.icon != null) {
            image.setImageBitmap(marker.icon.bitmap);
        }
        image.setOnClickListener(v -> {
            if (markerClickListener != null) {
                markerClickListener.onMarkerClick(marker);
            }
        });
        mapView.addView(image, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }
}
