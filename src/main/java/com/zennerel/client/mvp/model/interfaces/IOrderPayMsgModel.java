/*
 * Declares one fetch of payment information for an order, which delivers a BaseEntity wrapping an
 * OrderPayMsgBean to the callback.
 */
package com.zennerel.client.mvp.model.interfaces;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.order.OrderPayMsgBean;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.interfaces.base.IBaseModel;

/**
 * OrderPayMsgBean comes from the bean.order package rather than the versioned NetEntity packages
 * that most sibling models use.
 */
public interface IOrderPayMsgModel extends IBaseModel {
    /**
     * 获取订单支付信息
     * @param token
     * @param orderId
     * @param simpleAbsCallback
     */
    void getOrderPayMsg(String token, String orderId, SimpleAbsCallback<BaseEntity<OrderPayMsgBean>> simpleAbsCallback);
}
