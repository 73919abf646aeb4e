/*
 * Minimal With-service row: name, getWithNums, prices, id and cover image, all Strings.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

public interface IWithServiceListEntity {
    String getSerName();

    String getWithNums();

    String getSellingPrice();

    String getWithPrice();

    String getSerId();

    String getSerCoverPic();
}
