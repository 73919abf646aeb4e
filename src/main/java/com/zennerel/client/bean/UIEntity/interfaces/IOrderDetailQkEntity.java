package com.zennerel.client.bean.UIEntity.interfaces;

/**
 * Quick (in-store) order detail.
 */
public interface IOrderDetailQkEntity {
    /**
     * One service line of the order.
     */
    interface ISerListBean {
        String getOrderSerName();

        /**
         * Service time in minutes.
         */
        String getOrderSerTime();

        String getOrderSerNum();
    }
}
