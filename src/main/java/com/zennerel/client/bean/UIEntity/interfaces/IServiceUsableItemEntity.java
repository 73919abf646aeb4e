/*
 * A usable service item: total and surplus strings, state, times, order and package ids, region,
 * an app-code list and sub-services.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

import com.zennerel.client.bean.NetEntity.V2_0_0.SubServiceListBean;

import java.util.List;

public interface IServiceUsableItemEntity {

    String getServiceId();

    String getServiceName();

    String getServiceCoverPic();

    String getServiceTotal();
    String getServiceSurplus();
    String getServiceTime();

    String getServiceState();

    String getServiceCreateTime();

    String getServiceOverTime();

    String getServiceOrderId();

    boolean hasSubList();

    /**
     * Typed by the concrete SubServiceListBean from the network bean package rather than by
     * ISubServiceEntity, which ties this interface to that class.
     */
    List<SubServiceListBean> getSusServiceList();

    /**
     * 1 是按时按分钟，0 是按次
     */
    String getType();

    String getRegion();

    String getPackageId();

    List<String> getAppcode();

}
