package com.zennerel.client.mvp.model.interfaces;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_PriceAmountEntity;
import com.zennerel.client.bean.order.OrderPayBean;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.interfaces.base.IBaseModel;

/**
 * Model for order payment. getPriceAmount returns the amount after applying a coupon id, and
 * payOrder carries the pay method and password.
 */
public interface IPayOrderModel extends IBaseModel {
    /**
     * 订单支付接口
     * @param token
     * @param orderId
     * @param method
     * @param pwd
     * @param simpleAbsCallback
     */
    void payOrder(String token, String orderId, String method, String pwd, SimpleAbsCallback<BaseEntity<OrderPayBean>> simpleAbsCallback);

    /**
     * 获取使用优惠券后的订单金额
     * @param token
     * @param orderId
     * @param couponId
     * @param simpleAbsCallback
     */
    void getPriceAmount(String token, String orderId, String couponId, SimpleAbsCallback<BaseEntity<Net_PriceAmountEntity>> simpleAbsCallback);
}
