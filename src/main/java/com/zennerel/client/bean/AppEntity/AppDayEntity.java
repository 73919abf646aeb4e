/*
 * Wraps a millisecond timestamp and formats it into the date strings that IDateChoseDayEntity asks
 * for: month/day, month with a 月 suffix, day with or without a 日 suffix, weekday name, a seconds
 * timestamp and a same-day check. Each instance owns its own formatters. A thread-local yyyy-MM-dd
 * formatter is also exposed statically.
 */
package com.zennerel.client.bean.AppEntity;

import com.zennerel.baselib.utils.TimeUtils;
import com.zennerel.client.bean.UIEntity.interfaces.IDateChoseDayEntity;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class AppDayEntity implements IDateChoseDayEntity {

    /**
     * SimpleDateFormat is not thread-safe, so each thread lazily gets its own instance the first
     * time it calls getDateFormat.
     */
    private static ThreadLocal<SimpleDateFormat> DateLocal = new ThreadLocal<>();

    public static SimpleDateFormat getDateFormat() {
        if (DateLocal.get() == null) {
            DateLocal.set(new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA));
        }
        return DateLocal.get();
    }

    /**
     * These are per-instance fields, so two entities never share a formatter. The "M" pattern has
     * no zero padding, so March gives "3" and getMonthStr returns "3月".
     */
    DateFormat formatMonthAndDay = new SimpleDateFormat("MM/dd", Locale.CHINA);
    DateFormat formatDay = new SimpleDateFormat("dd", Locale.CHINA);

    DateFormat formatMonth = new SimpleDateFormat("M", Locale.CHINA);

    private long timestamp;

    @Override
    public long getTimestamp() {
        return timestamp;
    }

    /**
     * 秒级时间戳
     */
    @Override
    public long getShortTimestamp() {
        // Integer division drops the milliseconds: 1700000000999 gives 1700000000.
        return timestamp / 1000;
    }

    @Override
    public String getMonthAndDayStr() {
        return TimeUtils.millis2String(timestamp, formatMonthAndDay);
    }


    @Override
    public String getMonthStr() {
        return TimeUtils.millis2String(timestamp, formatMonth) + "月";
    }

    @Override
    public String getDayStr() {
        return TimeUtils.millis2String(timestamp, formatDay);
    }

    @Override
    public String getDataDayStr() {
        return TimeUtils.millis2String(timestamp, formatDay) + "日";
    }

    @Override
    public String getWeekStr() {
        // Subtracts 1 before indexing WEEK_FORMAT_1, so getWeekIndex must be 1-based for the index
        // to stay in range.
        return TimeUtils.WEEK_FORMAT_1[TimeUtils.getWeekIndex(timestamp) - 1];
    }

    @Override
    public boolean isToday() {
        Calendar today = Calendar.getInstance();
        today.setTime(new Date(System.currentTimeMillis()));
        Calendar day = Calendar.getInstance();
        day.setTime(new Date(timestamp));

        // Compares year and day-of-year in the default time zone; the difference is 0 only when
        // the day numbers match.
        return day.get(Calendar.YEAR) == today.get(Calendar.YEAR) && day.get(Calendar.DAY_OF_YEAR) - today.get(Calendar.DAY_OF_YEAR) == 0;
    }

    public AppDayEntity(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
