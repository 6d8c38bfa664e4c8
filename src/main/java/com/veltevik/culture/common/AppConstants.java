package com.veltevik.culture.common;

/**
 * App-wide constants and flags.
 */
public class AppConstants {

    /**
     * WeChat open platform app id, used to register the app and to pay.
     */
    public static final String WX_APP_ID = "wx0000000000000000";

    /**
     * True until the home data has been asked for once since the app started.
     */
    public static boolean isStart = true;
}
