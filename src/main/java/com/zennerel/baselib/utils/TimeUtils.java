package com.zennerel.baselib.utils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date and time helpers working on millisecond timestamps.
 */
public class TimeUtils {

    /**
     * Week day names indexed by getWeekIndex(millis) - 1 (Sunday first).
     */
    public static final String[] WEEK_FORMAT_1 = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    private static final long DAY_MILLIS = 24L * 60 * 60 * 1000;

    /**
     * Formats as "yyyy-MM-dd HH:mm:ss".
     */
    public static String millis2String(long millis) {
        return millis2String(millis, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()));
    }

    public static String millis2String(long millis, DateFormat format) {
        return format.format(new Date(millis));
    }

    public static String date2String(Date date, DateFormat format) {
        return format.format(date);
    }

    /**
     * Day of the week, 1 for Sunday through 7 for Saturday.
     */
    public static int getWeekIndex(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return calendar.get(Calendar.DAY_OF_WEEK);
    }

    /**
     * The timestamp moved forward by the given number of days.
     */
    public static long getNextDay(long millis, int days) {
        return millis + days * DAY_MILLIS;
    }

    /**
     * Milliseconds to seconds.
     */
    public static long shortMillis(long millis) {
        return millis / 1000;
    }
}
