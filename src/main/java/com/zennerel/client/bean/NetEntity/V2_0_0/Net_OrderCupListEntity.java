/*
 * A plain holder for one coupon that can be applied to an order. It implements no interface, has
 * no setters, and returns each value, including the amounts, type and effectTime, as the string
 * received.
 */
package com.zennerel.client.bean.NetEntity.V2_0_0;

/**
 * A coupon usable on an order. Same JSON keys as
 * {@link com.zennerel.client.bean.NetEntity.UserOrderCouponBean} (Coupon/getUserOrderCouponList).
 */
public class Net_OrderCupListEntity {
    private String cId;
    private String couponTitle;
    private String coverTitle;
    private String coverDescribe;
    private String moneyAmount;
    private String reduceMax;
    private String effectTime;
    private String type;

    public String getcId() {
        return cId;
    }

    public String getCouponTitle() {
        return couponTitle;
    }

    public String getCoverTitle() {
        return coverTitle;
    }

    public String getCoverDescribe() {
        return coverDescribe;
    }

    public String getMoneyAmount() {
        return moneyAmount;
    }

    public String getReduceMax() {
        return reduceMax;
    }

    public String getEffectTime() {
        return effectTime;
    }

    public String getType() {
        return type;
    }
}
