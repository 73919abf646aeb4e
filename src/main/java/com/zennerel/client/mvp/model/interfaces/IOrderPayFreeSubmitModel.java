/*
 * Declares one free-order submission for an order, which reports through a callback typed with a
 * raw BaseEntity, so it declares no payload.
 */
package com.zennerel.client.mvp.model.interfaces;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.interfaces.base.IBaseModel;

/**
 * typeName is an int rather than a String, and it follows token and orderId, which are both
 * Strings and so can be swapped without a compile error.
 */
public interface IOrderPayFreeSubmitModel extends IBaseModel {
    /**
     * 免单提交
     * @param token
     * @param orderId
     * @param typeName
     * @param simpleAbsCallback
     */
    void OrderPaySubmitByFree(String token, String orderId, int typeName, SimpleAbsCallback<BaseEntity> simpleAbsCallback);
}
