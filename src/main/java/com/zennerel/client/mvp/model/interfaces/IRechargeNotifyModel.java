package com.zennerel.client.mvp.model.interfaces;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.interfaces.base.IBaseModel;

/**
 * Model for recharge payment notification. The method is an int, and both the out trade number and
 * the trade number are sent.
 */
public interface IRechargeNotifyModel extends IBaseModel {
    /**
     * 支付通知
     *
     * @param token
     * @param orderId
     * @param method
     * @param outTradeNo
     * @param tradeNo
     * @param simpleAbsCallback
     */
    void rechargeNotify(String token, String orderId, int method, String outTradeNo, String tradeNo, SimpleAbsCallback<BaseEntity> simpleAbsCallback);

}
