/*
 * Getters for a pack order record and its service rows; the record and each row expose separate
 * state strings.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

import java.util.List;

public interface IPackRecordEntity {
    String getOrderId();

    String getReserveTime();

    String getOrderNumber();

    String getState();

    String getBtName();

    List<IServiceListBean> getServiceList();

    interface IServiceListBean {
        String getSerNum();

        String getSerName();

        String getState();
    }
}
