package com.zennerel.client.mvp.model.interfaces;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.interfaces.base.IBaseModel;

/**
 * Model for order cancel and delete. Both take the same token and order id, so a swapped call
 * compiles without complaint.
 */
public interface IOrderActionModel extends IBaseModel {
    /**
     * 订单取消
     *
     * @param token
     * @param orderId
     * @param simpleAbsCallback
     */
    void orderCancel(String token, String orderId, SimpleAbsCallback<BaseEntity> simpleAbsCallback);

    /**
     * 订单删除
     *
     * @param token
     * @param orderId
     * @param simpleAbsCallback
     */
    void orderDelete(String token, String orderId, SimpleAbsCallback<BaseEntity> simpleAbsCallback);
}
