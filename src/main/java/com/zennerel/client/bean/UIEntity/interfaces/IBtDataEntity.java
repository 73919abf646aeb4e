package com.zennerel.client.bean.UIEntity.interfaces;

/**
 * The beautician a service is booked with.
 */
public interface IBtDataEntity {
    String getBtId();

    String getBtName();

    /**
     * Whether the user may pick another beautician.
     */
    boolean canChangeBt();
}
