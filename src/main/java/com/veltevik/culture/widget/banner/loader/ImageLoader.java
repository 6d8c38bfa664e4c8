package com.veltevik.culture.widget.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Puts one banner item into the banner's ImageView. Each screen's loader knows what its items
 * are (an ad, a URL) and how to load them.
 */
public abstract class ImageLoader {

    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
