/*
 * Runs a once-per-second countdown on an Android Handler and reports the remaining time,
 * formatted, to callbacks. Each timeCount overload builds a TimeCountHandler with the remaining
 * seconds and format flags and moves any earlier handler's callbacks onto it. It then posts a
 * runnable that sends a TIME_COUNT message and reposts itself every 1000 ms. handleMessage
 * decrements the seconds, formats them with getTimeDiff and calls the callbacks; when the seconds
 * run out it calls timeOut and clears every message. setOnTimeCount writes to the current handler,
 * so a timeCount call must come first, and timeCancel stops the loop and drops the handler.
 */
package com.zennerel.client.mvp.ui.manager;

import android.os.Handler;
import android.os.Message;

import java.util.Locale;

import com.zennerel.baselib.utils.TextUtil;

/**
 * @Description 订单倒计时
 */
public class OrderTimeCountManager {
    private static final int TIME_OUT = 2;
    /**
     * The only message code ever sent; handleMessage does not read msg.what.
     */
    private static final int TIME_COUNT = 1;
    /**
     * Null before the first timeCount and after timeCancel; setOnTimeCount called while it is null
     * throws NullPointerException.
     */
    private TimeCountHandler mHandler;

    /**
     * 停止handler.
     */
    public void timeCancel() {
        // A null token removes both the reposting runnable and any pending TIME_COUNT messages, so
        // no tick runs after this.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            mHandler = null;
        }
    }

    /**
     * 替换handler, 保留回调
     */
    private TimeCountHandler replaceHandler(TimeCountHandler handler) {
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
            // Callbacks carry over, so a countdown can be restarted without setting them again;
            // the old handler's loop was cleared just above.
            handler.setTimeCountCallback(mHandler.mTimeCountCallback);
            handler.setTimeCountCallback2(mHandler.mTimeCountCallback2);
        }
        return handler;
    }

    /**
     * 开始计时
     * @param remainingTime 单位秒
     * @param isFullFormat 是否完整格式
     * @param isIncludeDay 是否包含天
     * @param formatString 自定义格式化文本
     */
    public void timeCount(long remainingTime, boolean isFullFormat, boolean isIncludeDay, String formatString) {
        // An existing handler is stopped and replaced, keeping its callbacks.
        mHandler = replaceHandler(new TimeCountHandler(remainingTime, isFullFormat, isIncludeDay, formatString));
        // The runnable reposts itself every second; any earlier loop was stopped above.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The field is read on each run, so ticks go to the current handler;
                // replaceHandler and timeCancel remove this runnable from an old handler first.
                mHandler.sendEmptyMessage(TIME_COUNT);
                // Reposting after each send keeps a period of about one second, and the first tick
                // comes one second after timeCount returns.
                mHandler.postDelayed(this, 1000);
            }
        }, 1000);
    }

    /**
     * 设置回调
     * @param callback 回调
     */
    public void setOnTimeCount(TimeCountCallback callback) {
        // Throws NullPointerException unless a timeCount overload ran first; a later timeCount
        // keeps this callback through replaceHandler.
        mHandler.setTimeCountCallback(callback);
    }

    /**
     * 开始计时
     * @param remainingTime 单位秒
     * @param isFullFormat 是否完整格式
     */
    public void timeCount(long remainingTime, boolean isFullFormat) {
        // Days stay off here, so getTimeDiff picks hh:mm:ss when isFullFormat is true and mm:ss
        // otherwise.
        mHandler = replaceHandler(new TimeCountHandler(remainingTime, isFullFormat));
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mHandler.sendEmptyMessage(TIME_COUNT);
                mHandler.postDelayed(this, 1000);
            }
        }, 1000);
    }

    /**
     * 设置回调
     * @param callback 回调
     */
    public void setOnTimeCount(TimeCountCallback2 callback) {
        // This callback fires only while mFullFormat is false, and only on ticks whose formatted
        // string is not empty.
        mHandler.setTimeCountCallback2(callback);
    }

    /**
     * 开始计时
     * @param remainingTime 单位秒
     */
    public void timeCount(long remainingTime) {
        // Both format flags stay false, so each tick is formatted as mm:ss.
        mHandler = replaceHandler(new TimeCountHandler(remainingTime));
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mHandler.sendEmptyMessage(TIME_COUNT);
                mHandler.postDelayed(this, 1000);
            }
        }, 1000);
    }


    /**
     * 计时处理
     */
    private static class TimeCountHandler extends Handler {
        /**
         * Seconds left, lowered by one on each TIME_COUNT message before it is formatted.
         */
        private long mRemainTime;
        /**初始化时间*/
        private long mTotalTime;

        private long mNewTime;

        /**
         * Without days, true selects hh:mm:ss and false selects mm:ss; it also decides whether the
         * second callback fires.
         */
        private boolean mFullFormat;
        /**是否包含天*/
        private boolean mIncludeDay;
        /**自定义格式化文本*/
        private String mFormatString;

        /**
         * @param remainingTime 剩余秒数
         */
        TimeCountHandler(long remainingTime) {
            // This form leaves both flags false and the format string null.
            mRemainTime = remainingTime;
            // mTotalTime keeps the starting value; handleMessage uses it only to stop at once when
            // the countdown began at zero or below.
            mTotalTime = remainingTime;
        }

        TimeCountHandler(long remainingTime, boolean isFullFormat) {
            mRemainTime = remainingTime;
            mTotalTime = remainingTime;
            mFullFormat = isFullFormat;
        }

        TimeCountHandler(long remainingTime, boolean isFullFormat, boolean isIncludeDay, String formatString) {
            mRemainTime = remainingTime;
            mTotalTime = remainingTime;
            mFullFormat = isFullFormat;
            this.mIncludeDay = isIncludeDay;
            this.mFormatString = formatString;

        }
        /**
         * 获取时间差
         */
        private String getTimeDiff() {
            // 倒计时: 剩余秒数
            long timeDiff = mRemainTime;

            long countDiff = mRemainTime;

            // 判断是否包含日,默认不包含
            long day = 0;
            long hour = 0;
            long min = 0;
            long sec = 0;
            // With days the layout shrinks as time runs down: dd天hh:mm while a day or more is
            // left, hh:mm while an hour is, and mm:ss after that.
            if (mIncludeDay) {
                // A negative remaining time makes the method return an empty string.
                if (timeDiff >= 0) {

                    // 获取天
                    day = (timeDiff / (60 * 60 * 24));
                    // Hours wrap within the day when a day is left; for example 90061 s gives day
                    // 1, hour 1, min 1, sec 1.
                    if (day > 0) {
                        // 获取小时时间
                        long secondsOfDay = (timeDiff % (60 * 60 * 24));
                        hour = (secondsOfDay / (60 * 60));
                    } else {
                        hour = (timeDiff / (60 * 60));
                    }

                    // 获取分钟时间
                    min = ((timeDiff % (3600)) / 60);
                    // 获取秒钟
                    sec = (timeDiff % 60);

                    StringBuilder sb = new StringBuilder();
                    // Example: 90061 s renders as "01天01:01"; this layout drops the seconds.
                    if (day > 0) {
                        if (day < 10) {
                            sb.append("0" + day);
                        } else {
                            sb.append(day);
                        }
                        sb.append("天");
                        if (hour < 10) {
                            sb.append("0" + hour);
                        } else {
                            sb.append(hour);
                        }
                        sb.append(":");
                        if (min < 10) {
                            sb.append("0" + min);
                        } else {
                            sb.append(min);
                        }
                    } else {
                        // Example: 3725 s gives "01:02" (hours and minutes), while 125 s gives
                        // "02:05" (minutes and seconds).
                        if (hour > 0) {
                            if (hour < 10) {
                                sb.append("0" + hour);
                            } else {
                                sb.append(hour);
                            }
                            sb.append(":");
                            if (min < 10) {
                                sb.append("0" + min);
                            } else {
                                sb.append(min);
                            }
                        } else {
                            if (min < 10) {
                                sb.append("0" + min);
                            } else {
                                sb.append(min);
                            }
                            sb.append(":");
                            if (sec < 10) {
                                sb.append("0" + sec);
                            } else {
                                sb.append(sec);
                            }
                        }
                    }
                    return sb.toString();
                }
            } else {
                // 开始倒计时
                if (countDiff >= 1) {

                    // 获取天
                    day = (countDiff / (60 * 60 * 24));

                    // 获取小时时间
                    if (mIncludeDay) {
                        hour = (countDiff % (60 * 60 * 24) / (60 * 60));
                    } else {
                        // Total hours, not wrapped at 24, so 90061 s gives hour 25.
                        hour = (countDiff / (60 * 60));
                    }

                    // 获取分钟时间
                    min = ((countDiff % (3600)) / 60);
                    // 获取秒钟
                    sec = (countDiff % 60);

                    if (mIncludeDay) {

                        if(!mFullFormat){

                            StringBuilder sbDay = new StringBuilder();

                            if (day < 10){
                                sbDay.append("0");
                                sbDay.append(day);
                            } else {
                                sbDay.append(day);
                            }

                            StringBuilder sbHour = new StringBuilder();

                            if (hour < 10){
                                sbHour.append("0");
                                sbHour.append(hour);
                            } else {
                                sbHour.append(hour);
                            }

                            StringBuilder sbMinute = new StringBuilder();
                            if (min < 10){
                                sbMinute.append("0");
                                sbMinute.append(min);
                            } else {
                                sbMinute.append(min);
                            }

                            StringBuilder sbSeconds = new StringBuilder();
                            if (sec < 10){
                                sbSeconds.append("0");
                                sbSeconds.append(sec);
                            } else {
                                sbSeconds.append(sec);
                            }

                            StringBuilder sb = new StringBuilder();
                            sb.append(sbDay);
                            sb.append(":");
                            sb.append(sbHour);
                            sb.append(":");
                            sb.append(sbMinute);
                            sb.append(":");
                            sb.append(sbSeconds);
                            return sb.toString();
                        } else {
                            return String.format(mFormatString, day, hour, min, sec);
                        }
                    } else {
                        // 格式化显示
                        if (mFullFormat) {
                            // Example: 3725 s becomes "01:02:05", and 90061 s becomes "25:01:01"
                            // because hours are not split into days.
                            StringBuilder sb = new StringBuilder();

                            if (hour < 10){
                                sb.append("0");
                                sb.append(hour);
                            } else {
                                sb.append(hour);
                            }
                            sb.append(":");
                            if (min < 10){
                                sb.append("0");
                                sb.append(min);
                            } else {
                                sb.append(min);
                            }
                            sb.append(":");
                            if (sec < 10){
                                sb.append("0");
                                sb.append(sec);
                            } else {
                                sb.append(sec);
                            }
                            return sb.toString();
                        } else {
                            // Minutes are taken within the hour, so 3725 s shows as "02:05" in
                            // this layout.
                            StringBuilder sb = new StringBuilder();

                            if (min < 10){
                                sb.append("0");
                                sb.append(min);
                            } else {
                                sb.append(min);
                            }
                            sb.append(":");
                            if (sec < 10){
                                sb.append("0");
                                sb.append(sec);
                            } else {
                                sb.append(sec);
                            }
                            return sb.toString();
                        }
                    }
                }
            }
            // Reached when the seconds are negative with days, or below one without days;
            // handleMessage treats the empty string as nothing to report.
            return "";
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // A countdown that began at zero or below sends an empty time string, not timeOut, and
            // stops the loop.
            if (mTotalTime <= 0) {
                // 计时结束
                if (mTimeCountCallback != null) {
                    mTimeCountCallback.timeCountDown("");
                }
                removeCallbacksAndMessages(null);
                return;
            }

            // 开始计时
            if (mRemainTime >= 1) {
                // The decrement comes before formatting, so a start of 10 first reports 9 seconds,
                // one second after timeCount.
                --mRemainTime;
                String time = getTimeDiff();
                // Without days the tick that reaches zero formats to "", so neither callback hears
                // it, and the next tick calls timeOut.
                if (!TextUtil.isEmpty(time)) {
                    if (mTimeCountCallback != null) {
                        mTimeCountCallback.timeCountDown(time);
                    }
                    if (mTimeCountCallback2 != null) {
                        // The four parts are taken from the remaining seconds as dd, hh, mm and ss.
                        if(!mFullFormat){
                            // Here day counts whole days and hour wraps at 24, unlike the hh:mm:ss
                            // string; 90061 s gives "01", "01", "01", "01". Locale.US keeps the
                            // digits ASCII whatever the device locale is.
                            String day = String.format(Locale.US, "%02d", mRemainTime / (60 * 60 * 24));
                            String hour = String.format(Locale.US, "%02d", mRemainTime % (60 * 60 * 24) / (60 * 60));
                            String minute = String.format(Locale.US, "%02d", mRemainTime % 3600 / 60);
                            String second = String.format(Locale.US, "%02d", mRemainTime % 60);
                            mTimeCountCallback2.timeCountDown2(day,hour,minute,second);
                        }
                    }
                }
            } else {
                // 计时结束
                if (mTimeCountCallback != null) {
                    // Only the first callback hears the timeout, and removing every message also
                    // drops the reposting runnable, which ends the loop.
                    mTimeCountCallback.timeOut();
                }
                removeCallbacksAndMessages(null);

            }

        }

        /**
         * 计时回调
         */
        private TimeCountCallback mTimeCountCallback;
        /**
         * replaceHandler uses this setter and setTimeCountCallback2 to copy callbacks from an old
         * handler to a new one.
         */
        void setTimeCountCallback(TimeCountCallback callback) {
            this.mTimeCountCallback = callback;
        }
        /**
         * 第二个计时回调
         * */
        private TimeCountCallback2 mTimeCountCallback2;


        public void setTimeCountCallback2(TimeCountCallback2 mTimeCountCallback2) {
            this.mTimeCountCallback2 = mTimeCountCallback2;
        }


    }

    /**
     * 回调接口
     */
    public interface TimeCountCallback {
        /**
         * 计时完毕
         */
        void timeOut();
        /**
         * 更新剩余时间
         */
        void timeCountDown(String time);
    }
    /**
     * 按照天时分秒返回
     * */
    public interface TimeCountCallback2 {

        /**
         * Each part arrives as a two-digit string in dd, hh, mm, ss order.
         */
        void timeCountDown2(String day, String hour, String minute, String second);
    }
}
