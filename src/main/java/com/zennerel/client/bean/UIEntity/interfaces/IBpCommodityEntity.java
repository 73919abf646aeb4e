/*
 * Flat, string-only record for one ware item in a list: id, type, cover picture, name, tags,
 * consume and reserve counts and selling price.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

public interface IBpCommodityEntity {

    String getWareSerId();

    String getWareSerType();

    String getWareSerCoverPic();

    String getWareSerName();

    String getWareSerSubType();

    String getWareSerTypeTag();

    String getWareSerTag();

    String getWareSerConsumeNum();

    String getWareSerReserveNum();


    String getWareSellPrice();


}
