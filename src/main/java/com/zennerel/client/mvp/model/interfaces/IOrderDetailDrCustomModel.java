/*
 * Declares one order-detail fetch keyed by token and orderId, which delivers a BaseEntity wrapping
 * a Net_OrderDetailDrCustomEntity to the callback.
 */
package com.zennerel.client.mvp.model.interfaces;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_OrderDetailDrCustomEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.interfaces.base.IBaseModel;

/**
 * token and orderId are both Strings in that order, so passing them swapped still compiles and
 * only fails at run time.
 */
public interface IOrderDetailDrCustomModel extends IBaseModel {
    /**
     * 获取医美项目订单详情
     * @param token
     * @param orderId
     * @param simpleAbsCallback
     */
    void getOrderDetailDrCustom(String token, String orderId, SimpleAbsCallback<BaseEntity<Net_OrderDetailDrCustomEntity>> simpleAbsCallback);
}
