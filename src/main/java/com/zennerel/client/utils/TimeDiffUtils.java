/*
 * Splits a span of seconds into zero-padded day, hour, minute and second strings, or formats
 * seconds as an H:M:S string. Each getInstance call returns a new object; calTimeDHMS and
 * calTimeDiffDHMS overwrite its public dStr, hStr, mStr and sStr fields, which callers read
 * afterwards. Call setCanShowingDay first to make hours run past 24 instead of wrapping into days;
 * formatLongToTimeStr uses no instance state.
 */
package com.zennerel.client.utils;

/**
 * 计算时间差，解析为天、时、分、秒
 *
 */

public class TimeDiffUtils {

    private TimeDiffUtils() {
    }

    /**
     * Last computed parts: null until a cal method runs, then at least two characters each.
     */
    public String dStr;
    public String hStr;
    public String mStr;
    public String sStr;
    /**
     * True wraps hours at 24 and leaves the rest to the day count; false puts total hours in hStr.
     */
    private boolean showDay = true;

    public static TimeDiffUtils getInstance() {
        return new TimeDiffUtils();
    }

    /**
     * 将时间差解析为天、时、分、秒，精度到秒
     *
     * @param diff;时间差（秒）
     */
    public void calTimeDHMS(long diff) {

        // Spans under one second, including negative ones, take the else branch and give "00" for
        // every part.
        if (diff >= 1) {
            // 计算差多少天
            long day = diff / (60 * 60 * 24);
            // 计算差多少小时
            long hour = 0;
            if (showDay) {
                hour = diff % (60 * 60 * 24) / (60 * 60);
            } else {
                hour = diff / (60 * 60);
            }
            // 计算差多少分钟
            long min = diff % (60 * 60 * 24) % (60 * 60) / 60;
            // 计算差多少秒
            // 输出结果
            long sec = diff % (60 * 60 * 24) % (60 * 60) % 60;
            dStr = String.valueOf(day);
            hStr = String.valueOf(hour);
            mStr = String.valueOf(min);
            sStr = String.valueOf(sec);

            // Padding adds one zero only below ten, so wider values keep their width, e.g. 100
            // days stays "100".
            if (day < 10) {
                dStr = "0" + dStr;
            }
            if (hour < 10) {
                hStr = "0" + hStr;
            }
            if (min < 10) {
                mStr = "0" + mStr;
            }
            if (sec < 10) {
                sStr = "0" + sStr;
            }

        } else {
            dStr = "00";
            hStr = "00";
            mStr = "00";
            sStr = "00";
        }
    }

    /**
     * 计算两个时间点的时间差，解析为天、时、分、秒，精度到秒
     *
     * @param start;开始时间（秒）
     * @param end;结束时间（秒）
     */
    public void calTimeDiffDHMS(long start, long end) {
        long diff = end - start;
        // Example: 90061 s gives day 1, hour 1, min 1, sec 1, so all four strings are "01"; with
        // showDay false hStr becomes 1*24+1 = "25".
        if (diff >= 1) {
            // 计算差多少天
            long day = diff / (60 * 60 * 24);
            // 计算差多少小时
            long hour = diff % (60 * 60 * 24) / (60 * 60);
            // 计算差多少分钟
            long min = diff % (60 * 60 * 24) % (60 * 60) / 60;
            // 计算差多少秒
            // 输出结果
            long sec = diff % (60 * 60 * 24) % (60 * 60) % 60;
            dStr = String.valueOf(day);
            if (showDay) {
                hStr = String.valueOf(hour);
            } else {
                hStr = String.valueOf(day * 24 + hour);
            }
            mStr = String.valueOf(min);
            sStr = String.valueOf(sec);

            if (day < 10) {
                dStr = "0" + dStr;
            }
            // Tests the same hour value that was stored in hStr, so the padding matches what was
            // written.
            if ((showDay ? hour : day * 24 + hour) < 10) {
                hStr = "0" + hStr;
            }
            if (min < 10) {
                mStr = "0" + mStr;
            }
            if (sec < 10) {
                sStr = "0" + sStr;
            }

        } else {
            dStr = "00";
            hStr = "00";
            mStr = "00";
            sStr = "00";
        }
    }

    /**
     * @param time;秒
     * @return;时：分：秒
     **/
    public String formatLongToTimeStr(Long time) {
        int hour = 0;
        int minute = 0;
        // Hours are not wrapped at 24, so large inputs give hour fields of three or more digits.
        int second = time.intValue();

        if (second >= 60) {
            // 获取分钟，除以60取整数，得到整数分钟
            minute = second / 60;
            // 获取秒数，秒数取佘，得到整数秒数
            second = second % 60;
        }
        // 判断分钟是否达到60，如果达到，则将分钟转换成小时
        if (minute >= 60) {
            // 获取小时，获取分钟除以60，得到整数小时
            hour = minute / 60;
            // 获取小时后取佘的分，获取分钟除以60取佘的分
            minute = minute % 60;
        }

        // Example: 3725 gives minute 62, second 5, then hour 1, minute 2, so "01:02:05".
        return (hour < 10 ? "0" + hour : hour)
                + ":" + (minute < 10 ? "0" + minute : minute) + ":" + (second < 10 ? "0" + second : second);
    }

    public void setCanShowingDay(boolean canShowingDay) {
        this.showDay = canShowingDay;
    }
}
