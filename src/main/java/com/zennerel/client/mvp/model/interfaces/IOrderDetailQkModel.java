/*
 * Declares one order-detail fetch keyed by token and orderId, which hands a BaseEntity wrapping a
 * Net_OrderDetailQkEntity to the callback.
 */
package com.zennerel.client.mvp.model.interfaces;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_OrderDetailQkEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.interfaces.base.IBaseModel;

/**
 * Both String parameters are positional, so swapping token and orderId compiles silently, just as
 * in the sibling detail models.
 */
public interface IOrderDetailQkModel extends IBaseModel {
    /**
     * 获取到店快剪订单详情
     * @param token
     * @param orderId
     * @param simpleAbsCallback
     */
    void getOrderDetailQk(String token, String orderId, SimpleAbsCallback<BaseEntity<Net_OrderDetailQkEntity>> simpleAbsCallback);
}
