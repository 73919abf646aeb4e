/*
 * List entry for one service, with cover, name, price, count, time and expiry strings, a package
 * flag and a drawable resource id for its tag.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

import androidx.annotation.DrawableRes;

/**
 * 美容院项目详情
 */
public interface IBpServiceEntity {

    String getSerCoverPic();

    String getSerName();

    String getCommentNum();

    String getSellingPrice();

    boolean isPackage();

    String getActiveTag();

    /**
     * Must be an Android drawable resource id, not an arbitrary int.
     */
    @DrawableRes
    int getTagDrawable();

    String getSerReserveNum();

    String getMarketPrice();

    String getSerTime();

    String getSerExpiry();

    String getSerId();

    String getSerTypeTag();

}
