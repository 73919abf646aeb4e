package com.zennerel.client.mvp.model.interfaces;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_OrderRefundDetailEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.interfaces.base.IBaseModel;

/**
 * Model for refund detail, keyed by order id.
 */
public interface IOrderRefundDetailModel extends IBaseModel {
    /**
     * 获取退款详情
     *
     * @param token
     * @param orderId
     * @param callback
     */
    void getOrderRefundDetail(String token, String orderId, SimpleAbsCallback<BaseEntity<Net_OrderRefundDetailEntity>> callback);
}
