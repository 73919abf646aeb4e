/*
 * One card record row: service name, time and expiry, order counts and ids, price, source, type
 * names, cover picture, three label checks and a drawable tag id.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

import androidx.annotation.DrawableRes;

/**
 * 充值/储值卡记录
 */

public interface ICustomServiceListEntity {


    String getSerName();

    String getSerTime();

    String getExpiryTime();

    String getOrderNums();

    String getOrderSerNums();

    String getSellingPrice();

    String getSource();

    String getOrderTypeName();

    String getType();

    /**
     * hasCardLabel, hasSerLabel and hasGoodLabel are independent booleans; nothing here makes them
     * exclusive.
     */
    boolean hasCardLabel();

    boolean hasSerLabel();

    String getServiceId();

    String getOrderSerId();

    String getOrderSerCoverPic();

    boolean hasGoodLabel();

    /**
     * Must return an Android drawable resource id.
     */
    @DrawableRes
    int getCustomTag();


}
