package com.zennerel.client.bean.UIEntity.interfaces;

/**
 * An open group the user can join.
 */
public interface IStepCollageMoreEntity {
    String getCurrentId();

    String getUMobile();

    String getUHeaderimg();

    String getPersonNum();

    String getLackPersonNum();

    String getReservePrice();

    String getRemainTime();

    boolean canBuy();
}
