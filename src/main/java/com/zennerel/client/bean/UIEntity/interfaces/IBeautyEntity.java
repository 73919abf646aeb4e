/*
 * One list entry for the place described in the header, with address, cover picture, distance,
 * scores and counts. Every value, coordinates included, is a string.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

/**
 * 首页美容院数据
 */
public interface IBeautyEntity {
    String getBpAddress();

    String getBpCoverPic();

    String getBpDistance();

    String getBpGoodScore();

    String getBpId();

    String getBpIndustry();

    String getBpName();

    String getBpReserveNum();

    String getBpScore();

    String getBpCommentNum();

    /**
     * Latitude and longitude are strings, so they must be parsed before any map or distance
     * arithmetic.
     */
    String getLatitude();
    String getLongitude();
}
