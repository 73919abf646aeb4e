package com.zennerel.client.bean.UIEntity.interfaces;

/**
 * The store (beauty parlour) a service is booked at.
 */
public interface IBpDataEntity {
    String getBpId();

    String getBpName();

    String getBpAddress();

    String getBpCoverPic();

    String getBpDistance();

    String getBpScore();

    /**
     * Whether the user may pick another store.
     */
    boolean canChangeBp();
}
