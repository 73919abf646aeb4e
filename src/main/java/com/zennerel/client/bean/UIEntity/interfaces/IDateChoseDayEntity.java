/*
 * One selectable day: a long timestamp, a second short timestamp, formatted day, month, week and
 * month-day strings, and a today flag.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

public interface IDateChoseDayEntity {

    long getTimestamp();

    String getDayStr();

    String getMonthStr();

    String getWeekStr();

    String getDataDayStr();

    String getMonthAndDayStr();

    boolean isToday();

    long getShortTimestamp();
}
