/*
 * Read-only getters for one group-buy order as the detail screen needs it. Amounts, state and
 * contact fields are strings. The coupon comes as a nested ICouponListBean, and the order's
 * progress comes as a list of IStateListBean steps.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

import java.util.List;

/**
 * Group-buy order detail.
 */
public interface ICollageOrderDetailEntity {
    String getOrderId();

    String getOrderNumber();

    String getState();

    String getStateName();

    String getStateNote();

    String getCollageState();

    /**
     * Remaining time is a long here, while the list row returns its remaining time as a String.
     */
    long getRemainTime();

    String getSellingPrice();

    String getOrderPaidAmount();

    String getPayMethod();

    boolean isFreePay();

    boolean isCoupon();

    ICouponListBean getCouponListBean();

    String getNickName();

    String getMobile();

    String getBpName();

    String getBpAddress();

    String getServicePhone();

    String getBtName();

    String getBtAvatar();

    String getBtTel();

    String getBeauticianMobile();

    /**
     * Service rows reuse the row type nested in IBargainOrderDetailEntity rather than a type of
     * their own.
     */
    List<IBargainOrderDetailEntity.IBargainOrderServiceListBean> getServiceList();

    List<IStateListBean> getStateList();

    /**
     * Coupon used on the order.
     */
    interface ICouponListBean {
        String getCouponTitle();

        String getMoney();
    }
}
