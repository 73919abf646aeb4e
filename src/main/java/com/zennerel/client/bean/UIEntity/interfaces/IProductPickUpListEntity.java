package com.zennerel.client.bean.UIEntity.interfaces;

/**
 * One product pick-up slip.
 */
public interface IProductPickUpListEntity {
    String getPickupId();

    String getPickupNumber();

    String getPickupTime();

    String getBpName();

    String getStatus();

    String getStatusStr();

    /**
     * Whether the products were taken.
     */
    boolean isTook();
}
