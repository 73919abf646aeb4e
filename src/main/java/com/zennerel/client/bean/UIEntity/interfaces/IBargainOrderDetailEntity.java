/*
 * The contract for a bargain order's detail screen. It covers the state, payment, buyer, store,
 * beautician, service lines and the state timeline. The values are strings, except the item type
 * in the nested service line. Each nested list getter is paired with a has… test.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

import java.util.List;

/**
 * Bargain order detail.
 */
public interface IBargainOrderDetailEntity {
    String getOrderNumber();

    String getState();

    String getStateName();

    String getMsg();

    String getButtonState();

    String getPayType();

    String getPay_over_time();

    String getReservePrice();

    String getBargainPrice();

    String getPaidAmount();

    String getNickname();

    String getMobile();

    String getBpName();

    String getBp_address();

    String getTelephone();

    String getBeauticianName();

    String getBeauticianImage();

    String getBeauticianMobile();

    /**
     * One entry per service line of the order.
     */
    List<IBargainOrderServiceListBean> getServiceInfo();

    List<IStateListBean> getStateList();

    /**
     * One service line of a bargain or group-buy order.
     */
    interface IBargainOrderServiceListBean {
        /**
         * Package or single service; the constants are on the implementing bean.
         */
        int getItemType();

        /**
         * Each has… test belongs with the list getter that follows it. Check the test before
         * reading that list.
         */
        String getService_name();

        String getService_cover();

        String getSellingPrice();

        String getOrderNums();

        String getExpiryTime();

        boolean isExpiryTimeValid();

        boolean hasGiftList();

        List<IGiftEntity> getGiftList();

        boolean hasSubService();

        List<ISubServiceEntity> getSubServiceList();

        boolean hasSubProList();

        List<IServiceIncludeProductEntity> getSubProList();
    }
}
