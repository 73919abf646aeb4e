/*
 * Service summary: order number, type name, id, creation time, amount, name, cover image and a
 * sub-service list.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

import java.util.List;

public interface IServiceSerInfoEntity {

    String getOrderNumber();

    String getTypeName();

    String getServiceId();

    String getServiceCreateTime();

    String getServiceAmount();

    String getServiceName();

    String getServiceCoverPic();

    List<ISubServiceEntity> getSusServiceList();
}
