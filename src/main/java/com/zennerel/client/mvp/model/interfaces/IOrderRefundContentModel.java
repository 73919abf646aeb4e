/*
 * Declares one refund-content fetch keyed by token and orderId, which delivers a BaseEntity
 * wrapping a Net_OrderRefundContentEntity to the callback.
 */
package com.zennerel.client.mvp.model.interfaces;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_OrderRefundContentEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.interfaces.base.IBaseModel;

/**
 * token and orderId are adjacent Strings, so their order is not checked by the compiler.
 */
public interface IOrderRefundContentModel extends IBaseModel {
    /**
     * 获取订单退款内容
     *
     * @param token
     * @param orderId
     * @param callback
     */
    void getRefundContent(String token, String orderId, SimpleAbsCallback<BaseEntity<Net_OrderRefundContentEntity>> callback);
}
