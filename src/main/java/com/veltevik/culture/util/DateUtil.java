package com.veltevik.culture.util;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Dates and times of the server's data as display text.
 * <p>
 * The server sends unix times in seconds, and a few callers pass milliseconds (seconds * 1000L);
 * a time below 10^11 is taken as seconds (10^11 ms would be 1973), anything larger as
 * milliseconds. Text times are either such a number or a date like "2019-05-01 10:00:00".
 */
public class DateUtil {

    private static final long SECONDS_LIMIT = 100000000000L;
    private static final String[] WEEKS = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    private static Date toDate(long time) {
        return new Date(time < SECONDS_LIMIT ? time * 1000L : time);
    }

    private static String format(String pattern, Date date) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    private static String format(String pattern, long time) {
        return format(pattern, toDate(time));
    }

    /**
     * A text time as a date, or null when it is empty or not a date.
     */
    private static Date parse(String time) {
        if (TextUtils.isEmpty(time)) {
            return null;
        }
        String t = time.trim();
        if (TextUtils.isDigitsOnly(t)) {
            return toDate(Long.parseLong(t));
        }
        for (String pattern : new String[]{"yyyy-MM-dd HH:mm", "yyyy-MM-dd"}) {
            try {
                return new SimpleDateFormat(pattern, Locale.CHINA).parse(t);
            } catch (ParseException ignored) {
            }
        }
        return null;
    }

    private static String format(String pattern, String time) {
        Date date = parse(time);
        if (date == null) {
            return time == null ? "" : time;
        }
        return format(pattern, date);
    }

    /** yyyy-MM-dd, e.g. "2019-05-03". */
    public static String formatYYMMDDTime(long time) {
        return format("yyyy-MM-dd", time);
    }

    /** yyyy-MM-dd, e.g. "2019-05-03". */
    public static String getYMDLine(long time) {
        return format("yyyy-MM-dd", time);
    }

    /** HH:mm, e.g. "19:30". */
    public static String getHHMMTime(long time) {
        return format("HH:mm", time);
    }

    /** MM-dd, e.g. "05-03". */
    public static String getMMDD(long time) {
        return format("MM-dd", time);
    }

    /** yyyy-MM-dd HH:mm, e.g. "2019-05-03 19:30". */
    public static String getYYMMDDHHMMStr(long time) {
        return format("yyyy-MM-dd HH:mm", time);
    }

    /** yyyy-MM-dd HH:mm:ss, e.g. "2019-05-03 19:30:00". */
    public static String getYYMMDDHHMMSSStr(long time) {
        return format("yyyy-MM-dd HH:mm:ss", time);
    }

    /** yyyy-MM-dd HH:mm, e.g. "2019-05-03 19:30". */
    public static String formatTime(long time) {
        return format("yyyy-MM-dd HH:mm", time);
    }

    /** The weekday, e.g. "周五". */
    public static String dateToWeek(long time) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(toDate(time));
        return WEEKS[calendar.get(Calendar.DAY_OF_WEEK) - 1];
    }

    /** Day, weekday and time of a show, e.g. "05月03日 周五 19:30". */
    public static String getOneDayWeek(long time) {
        return format("MM月dd日", time) + " " + dateToWeek(time) + " " + getHHMMTime(time);
    }

    /** A text time as yyyy-MM-dd HH:mm; text that is no time is returned as it is. */
    public static String getYMDHM(String time) {
        return format("yyyy-MM-dd HH:mm", time);
    }

    /** A text time as yyyy-MM-dd; text that is no time is returned as it is. */
    public static String getHotTime(String time) {
        return format("yyyy-MM-dd", time);
    }

    /** This month, 1 to 12. */
    public static int getThisMonth() {
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    /** Each show date as MM/dd, e.g. "05/03", in the given order. */
    public static List<String> tTimeList(List<Long> times) {
        List<String> list = new ArrayList<>();
        for (Long time : times) {
            list.add(format("MM/dd", time));
        }
        return list;
    }
}
