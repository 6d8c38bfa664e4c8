package com.veltevik.culture.util;

/**
 * Display formats of the message centre.
 */
public class FormatUtils {

    /**
     * A message's create time (milliseconds, or unix seconds) as yyyy-MM-dd HH:mm.
     */
    public static String formatTime(long time) {
        return DateUtil.formatTime(time);
    }
}
