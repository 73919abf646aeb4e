package com.zennerel.client.bean.UIEntity.interfaces;

/**
 * One step of an order's tracking list.
 */
public interface ITrackBean {
    String getTrackName();

    String getTrackTime();
}
