/*
 * Supplies a reservation time grid. It holds the current time as long and short timestamps, names,
 * a day count, counts with a unit, and ReserveDateCell slots, each carrying the same two timestamp
 * forms and three boolean flags.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

import java.util.List;

public interface IReserveDateEntity {
    long getNowTimestamp();

    /**
     * Compare this with a cell's getShortTimestamp, not getTimestamp, so that both sides use one
     * form.
     */
    long getNowShortTimestamp();

    String getBtAvatar();

    String getBtName();

    int getShowDayLength();

    String getBpName();

    String getGoodCount();

    String getReservationCount();

    String getUnit();

    boolean isMultiChoseTime();

    List<ReserveDateCell> getTimeList();

    interface ReserveDateCell {
        String getTimeStr();

        long getTimestamp();

        long getShortTimestamp();

        String getStatus();

        /**
         * 上班
         */
        boolean yes();

        /**
         * 有预约
         */
        boolean reserve();

        /**
         * 有义务
         */
        boolean obligate();

        /**
         * 节点时间
         */
        String getNodeTime();
    }
}
