/*
 * Read-only view of a group-buy service. It gives ids, names, prices and expiry as strings, nested
 * entities from getBpData and getBtData, sub-service and product lists, and two parallel groups of
 * a boolean and two ints, the second group suffixed Pro.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

import java.util.List;

/**
 * The service being bought in a group-buy, with its store and beautician.
 */
public interface ICollageServiceEntity {
    String getSerId();

    String getSerName();

    String getSerCover();

    String getSerType();

    String getSerTypeTag();

    String getMarketPrice();

    String getSellingPrice();

    String getExpiryTime();

    String getCollagePersion();

    IBpDataEntity getBpData();

    IBtDataEntity getBtData();

    List<ISubServiceEntity> getSubsServiceList();

    List<IServiceIncludeProductEntity> getsalProductList();

    boolean IsMselectN();

    int getMMumber();

    int getNNumber();

    boolean IsMselectNPro();

    int getMMumberPro();

    int getNNumberPro();
}
