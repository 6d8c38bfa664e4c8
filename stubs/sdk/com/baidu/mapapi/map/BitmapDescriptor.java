// Stand-in for Baidu map SDK (com.baidu.mapapi.map, not served here): a marker image.
package com.baidu.mapapi.map;

import android.graphics.Bitmap;

/**
 * An image for a marker, made by {@link BitmapDescriptorFactory}.
 */
public class BitmapDescriptor {

    final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
