/*
 * One work-history entry: unit, job title and its level, and start and end times, all as strings.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

public interface IBtDetailWorkListEntity {
    String getBtWorkUnit();

    String getBtJobTitle();
    String getBtWorkStartTime();
    String getBtWorkEndTime();

    String getBtJobTitleLevel();

}
