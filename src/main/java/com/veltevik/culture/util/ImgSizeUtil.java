package com.veltevik.culture.util;

import android.text.TextUtils;

/**
 * Asks the image server for a picture already resized to the size it is shown at.
 */
public class ImgSizeUtil {

    /**
     * The url with the OSS resize parameters for a width x height fill, e.g.
     * "http://host/a.jpg?x-oss-process=image/resize,m_fill,w_174,h_244". An empty url, or one
     * that already asks for processing, is returned as it is.
     */
    public static String processUrl(String url, int width, int height) {
        if (TextUtils.isEmpty(url) || url.contains("x-oss-process")) {
            return url;
        }
        return url + (url.contains("?") ? "&" : "?")
                + "x-oss-process=image/resize,m_fill,w_" + width + ",h_" + height;
    }
}
