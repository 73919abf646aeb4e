/*
 * Coupon data held as strings, with the type given both as the int getCouponType and the String
 * getType.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

public interface IServiceCouponEntity {
    String getCouponId();
    /**
     * 优惠券名称
     */
    String getCouponTitle();
    /**
     * 获取优惠券金额
     */
    String getMoneyAmount();
    /**
     * 获取优惠券折扣
     */
    String getDiscount();
    /**
     * 优惠券类型
     */
    int getCouponType();
    /**
     * 获取优惠券创建时间
     */
    String getCreatetime();
    /**
     * 优惠券有效期
     */
    String getExpiry();
    /**
     * 获取优惠券类型
     */
    String getType();

    /**
     * 优惠券状态
     */
    String getState();

    /**
     * The only setter here, so state can be changed through this type while every other member is
     * read-only; whether getState then returns the new value depends on the implementation.
     */
    void setStateNew(String state);
}
