// Stand-in for Baidu map SDK (com.baidu.mapapi, not served here): keeps the application context its searches use.
package com.baidu.mapapi;

import android.content.Context;

/**
 * Start of the map SDK: keeps the application context, which address searches
 * ({@link com.baidu.mapapi.search.geocode.GeoCoder}) need to ask Android's Geocoder.
 */
public final class SDKInitializer {

    private static Context sContext;

    private SDKInitializer() {
    }

    public static void initialize(Context context) {
        sContext = context.getApplicationContext();
    }

    /**
     * The application context given to {@link #initialize}, or null before it.
     */
    public static Context getContext() {
        return sContext;
    }
}
