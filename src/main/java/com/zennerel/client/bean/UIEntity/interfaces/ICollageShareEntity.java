package com.zennerel.client.bean.UIEntity.interfaces;

/**
 * Share content of a group-buy.
 */
public interface ICollageShareEntity {
    String getCollageActName();

    String getCollageContnet();

    String getServiceCover();

    String getUrl();
}
