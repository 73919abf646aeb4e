package com.zennerel.client.bean.UIEntity.interfaces;

/**
 * One row of the wallet consumption record.
 */
public interface IConsuRecordListEntity {
    String getPayAmount();

    String getOrderNum();

    String getServiceName();

    /**
     * Pay time in Unix seconds.
     */
    String getPayTime();
}
