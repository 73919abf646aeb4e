package com.zennerel.client.bean.UIEntity.interfaces;

/**
 * 可获取的卡劵信息
 */
public interface IObtainCouponEntity {
    /**
     * 优惠券ID
     *
     * @return String
     */
    String getCouponId();

    /**
     * 优惠券金额
     *
     * @return String
     */
    String getCouponMoneyAmount();

    /**
     * 优惠券获取数量
     *
     * @return String
     */
    String getCouponNum();

    /**
     * 优惠券标题
     *
     * @return String
     */
    String getCouponTitle();

    /**
     * 过期类型，0时间 1数量
     *
     * @return String
     */
    String getCouponType();

    /**
     * 会员折扣,折扣显示后边加个折
     *
     * @return String
     */
    String getDiscount();

}
