/*
 * A claimable coupon, reduced to its id and title.
 */
package com.zennerel.client.bean.UIEntity.interfaces;

/**
 * 领取优惠券列表
 */

public interface IGetCouponsListEntity {
    String getCouponId();
    String getCouponTitle();

}
