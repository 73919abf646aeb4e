/*
 * Requests the refund detail for one order by passing the token and the order id to
 * HttpUtilV2.getOrderRefundDetail, typed to return a Net_OrderRefundDetailEntity.
 */
package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_OrderRefundDetailEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.interfaces.IOrderRefundDetailModel;
import com.zennerel.client.netwrok.HttpUtilV2;

public class OrderRefundDetailModel implements IOrderRefundDetailModel {
    @Override
    public void getOrderRefundDetail(String token, String orderId, SimpleAbsCallback<BaseEntity<Net_OrderRefundDetailEntity>> callback) {
        HttpUtilV2.getOrderRefundDetail(token, orderId);
    }
}
