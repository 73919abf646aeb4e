/*
 * Read-only row of the group-buy order list. Every member returns a String, including prices,
 * person counts, remaining time and the expiry fields, so any arithmetic needs parsing first.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

/**
 * One row of the group-buy order list.
 */
public interface ICollageOrderListEntity {
    String getOrderId();

    String getCollageId();

    String getCollageActId();

    String getCollageType();

    String getServiceName();

    String getServiceCover();

    String getReservePrice();

    String getLackPersonNum();

    String getState();

    String getStateName();

    String getRemainTime();

    String getCollageEndtime();

    String getOrderExpire();

    String getDrawExpire();
}
