/*
 * Static helpers that convert timestamps and date strings into display text and Chinese day
 * labels. Most methods take Unix seconds and multiply by 1000, while getNow, date2TimeStamp and
 * the getMillis overloads work in milliseconds. getDate, getDay, getHour, getMinute, getMonth,
 * getSecond, getWeek and getYear share one static GregorianCalendar: each sets its time and reads
 * a field from it. getCustomStr builds its relative labels by turning the getDate text for days
 * around now back into midnight millis through getMillis, and comparing the result with the parsed
 * input.
 */
package com.zennerel.client.utils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.TimeZone;

public class TimeUtil {

    public static String StringData() {
        //取得年月日、星期
        Calendar cal = Calendar.getInstance();
        // Fixes the zone to UTC+8, so the fields below are read in that zone whatever the device
        // zone is.
        cal.setTimeZone(TimeZone.getTimeZone("GMT+8:00"));
        String year = String.valueOf(cal.get(Calendar.YEAR));
        String month = String.valueOf(cal.get(Calendar.MONTH) + 1);
        String day = String.valueOf(cal.get(Calendar.DATE));
        String weekDay = String.valueOf(cal.get(Calendar.DAY_OF_WEEK));

        // DAY_OF_WEEK counts from 1 for Sunday, so 1 maps to "天", giving "星期天".
        if ("1".equals(weekDay)) {
            weekDay = "天";
        } else if ("2".equals(weekDay)) {
            weekDay = "一";
        } else if ("3".equals(weekDay)) {
            weekDay = "二";
        } else if ("4".equals(weekDay)) {
            weekDay = "三";
        } else if ("5".equals(weekDay)) {
            weekDay = "四";
        } else if ("6".equals(weekDay)) {
            weekDay = "五";
        } else if ("7".equals(weekDay)) {
            weekDay = "六";
        }
        // Month and day are not zero-padded.
        return year + "年" + month + "月" + day + "日 " + "星期" + weekDay;
    }

    public static Long date2TimeStamp(String date_str, String format) {
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(format);
            // Returns milliseconds, not seconds.
            return sdf.parse(date_str).getTime();
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, whether a bad pattern or unparseable text, returns 0.
            return (long) 0;
        }
    }

    public static List<String> format(long timestamp) {
        List<String> list = new ArrayList<>();
        //当前系统时间，单位：毫秒
        long millisCurrent = System.currentTimeMillis();
        Date currentDate = new Date(millisCurrent);
        //今天0点的时间 = 当前时间-经过的小时-分钟-秒
        long millis00 = millisCurrent - ((60 * 60 * currentDate.getHours()) +
                (60 * currentDate.getMinutes()) + currentDate.getSeconds()) * 1000;

        // timestamp is in seconds, so it is scaled to millis before the comparison with the start
        // of today.
        if (timestamp * 1000 >= millis00) {
            list.add("今天");
            return list;
        }
        // Older timestamps give two entries, the 1-based month then the day of month.
        list.add(String.valueOf(getMonth(timestamp)));
        list.add(String.valueOf(getDay(timestamp)));
        return list;
    }


    //前天
    public static String getBeforeYesData() {
        // getNow gives milliseconds but getDate takes seconds, so the result is scaled down.
        long millis = getNow() - 86400000 - 86400000;
        return getDate(millis / 1000);
    }

    public static String getCustomStr(String data) {

        // The label is chosen by the first matching day, from two days back to two days ahead;
        // anything else falls back to the weekday name.
        if (TimeUtil.getMillis(data) == TimeUtil.getMillis(getBeforeYesData())) {
            return "前天";
        } else if (TimeUtil.getMillis(data) == TimeUtil.getMillis(getYesData())) {
            return "昨天";
        } else if (TimeUtil.getMillis(data) == TimeUtil.getMillis(getTodayData())) {
            return "今天";
        } else if (TimeUtil.getMillis(data) == TimeUtil.getMillis(getTomoData())) {
            return "明天";
        } else if (TimeUtil.getMillis(data) == TimeUtil.getMillis(getTheDayData())) {
            return "后天";
        } else {
            // getWeek expects seconds, and getMillis returns milliseconds.
            return "星期" + getWeek(TimeUtil.getMillis(data) / 1000);
        }
    }

    // 日历类
    private static GregorianCalendar calendar = new GregorianCalendar();

    // 返回“年月日”格式日期
    public static String getDate(long timeSeconds) {
        calendar.setTimeInMillis(timeSeconds * 1000);
        // Formats with the default locale's medium date style.
        DateFormat fmt = DateFormat.getDateInstance();
        return fmt.format(calendar.getTime());
    }

    // 返回日Day
    public static int getDay(long timeSeconds) {
        calendar.setTimeInMillis(timeSeconds * 1000);
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    //返回小时24小时制
    public static int getHour(long timeSeconds) {
        calendar.setTimeInMillis(timeSeconds * 1000);
        return calendar.get(Calendar.HOUR_OF_DAY);
    }


    //返回毫秒
    public static long getMillis(String data) {

        // Expects "year-month-day" text with at least three dash-separated parts; each part must
        // parse as an int.
        String[] parts = data.split("-");
        return getMillis(parts[0], parts[1], parts[2]);
    }

    // 返回分
    public static int getMinute(long timeSeconds) {
        calendar.setTimeInMillis(timeSeconds * 1000);
        return calendar.get(Calendar.MINUTE);
    }

    // 返回月份Month
    public static int getMonth(long timeSeconds) {
        calendar.setTimeInMillis(timeSeconds * 1000);
        // Calendar months are 0-based, so 1 is added to give 1 to 12.
        return calendar.get(Calendar.MONTH) + 1;
    }

    public static long getNow() {

        // A local calendar, so getNow leaves the shared one untouched.
        GregorianCalendar calendar = new GregorianCalendar();
        return calendar.getTimeInMillis();
    }

    public static int getSecond(long timeSeconds) {
        calendar.setTimeInMillis(timeSeconds * 1000);
        return calendar.get(Calendar.SECOND);
    }

    //后天
    public static String getTheDayData() {
        long millis = getNow() + 86400000 + 86400000;
        return getDate(millis / 1000);
    }


    //今天
    public static String getTodayData() {
        return getDate(getNow() / 1000);
    }

    //明天
    public static String getTomoData() {
        long millis = getNow() + 86400000;
        return getDate(millis / 1000);
    }

    // 返回日期为周几Week
    public static String getWeek(long timeSeconds) {
        calendar.setTimeInMillis(timeSeconds * 1000);
        String week = "";
        // DAY_OF_WEEK 1 is Sunday ("日") through 7 for Saturday ("六").
        switch (calendar.get(Calendar.DAY_OF_WEEK)) {
            case 1:
                week += "日";
                break;
            case 2:
                week += "一";
                break;
            case 3:
                week += "二";
                break;
            case 4:
                week += "三";
                break;
            case 5:
                week += "四";
                break;
            case 6:
                week += "五";
                break;
            case 7:
                week += "六";
                break;
        }
        return week;
    }

    // 返回年 Year
    public static int getYear(long timeSeconds) {
        calendar.setTimeInMillis(timeSeconds * 1000);
        return calendar.get(Calendar.YEAR);
    }

    //昨天
    public static String getYesData() {
        long millis = getNow() - 86400000;
        return getDate(millis / 1000);
    }


    //String转换为date
    public static Date stringForDate(String strDate) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = null;
        try {
            // On a parse failure the trace is printed and null is returned.
            date = format.parse(strDate);
        } catch (ParseException pe) {
            pe.printStackTrace();
        }
        return date;
    }

    // 时间戳转换为时间 yyyy-MM-dd HH:mm:ss
    public static String timedate(String time) {
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        @SuppressWarnings("unused")
        long secondsAsLong = Long.valueOf(time);
        // Integer.parseInt throws NumberFormatException for values beyond the int range even
        // though Long.valueOf above accepted them.
        int seconds = Integer.parseInt(time);
        // The long literal makes the multiply happen in long arithmetic.
        return sdr.format(new Date(seconds * 1000L));

    }

    // 时间戳转换为时间
    public static String times(String time) {
        SimpleDateFormat sdr = new SimpleDateFormat("MM月dd日");
        // Takes the full long range, unlike timedate.
        long seconds = Long.valueOf(time);
        return sdr.format(new Date(seconds * 1000L));

    }

    public static long getMillis(String y, String m, String d) {
        // The month string is 1-based and is converted to the calendar's 0-based month.
        return getMillis((Integer.parseInt(y)), (Integer.parseInt(m)) - 1, (Integer.parseInt(d)));
    }

    //根据year，month，day获取毫秒
    public static long getMillis(int y, int m, int d) {
        GregorianCalendar calendar = new GregorianCalendar(y, m, d);
        // The calendar is built from date fields alone, so the result is local midnight of that
        // day.
        return calendar.getTimeInMillis();
    }


    // 时间戳转换为时间 yyyy年MM月dd日 HH:mm
    public static String timeslash(String time) {
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy年MM月dd日 HH:mm");
        @SuppressWarnings("unused")
        long secondsAsLong = Long.valueOf(time);
        // Same int-range limit as timedate.
        int seconds = Integer.parseInt(time);
        return sdr.format(new Date(seconds * 1000L));

    }


    // 时间戳转换为时间 yyyy/MM/dd
    public static String timeslashData(String time) {
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy/MM/dd");
        long seconds = Long.valueOf(time);
        // Takes the full long range.
        return sdr.format(new Date(seconds * 1000L));

    }


    // 时间戳转换为时间 yyyy年MM月dd日  HH:mm
    public static String timet(String time) {
        // The pattern has two spaces between date and time, unlike timeslash.
        SimpleDateFormat sdr = new SimpleDateFormat("yyyy年MM月dd日  HH:mm");
        @SuppressWarnings("unused")
        long secondsAsLong = Long.valueOf(time);
        // Same int-range limit as timedate.
        int seconds = Integer.parseInt(time);
        return sdr.format(new Date(seconds * 1000L));

    }
}
