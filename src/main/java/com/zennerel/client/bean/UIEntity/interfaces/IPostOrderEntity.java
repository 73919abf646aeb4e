package com.zennerel.client.bean.UIEntity.interfaces;

/**
 * Order created by a reservation.
 */
public interface IPostOrderEntity {
    int getOrderId();

    String getOrderNumber();

    String getPaidAmount();
}
