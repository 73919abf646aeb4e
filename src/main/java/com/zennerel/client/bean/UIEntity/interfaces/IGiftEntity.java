package com.zennerel.client.bean.UIEntity.interfaces;

/**
 * A gift that comes with a service.
 */
public interface IGiftEntity {
    String getGiftsId();

    String getGiftsName();

    String getGiftsPrice();

    String getGiftsNum();
}
