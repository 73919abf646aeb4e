package com.zennerel.client.mvp.model.interfaces;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_RechargeByAliEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_RechargeByWxEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;

/**
 * Recharge model. WeChat and Alipay return different entities, and the amount is a string.
 */
public interface IRechargeModel{
    /**
     * 微信充值
     * @param token      用户token
     * @param amount     充值金额
     * @param callback   回调
     */
    void rechargeByWx(String token, String amount, SimpleAbsCallback<BaseEntity<Net_RechargeByWxEntity>> callback);

    /**
     * 支付宝充值
     * @param token      用户token
     * @param amount     充值金额
     * @param callback
     */
    void rechargeByAli(String token, String amount, SimpleAbsCallback<BaseEntity<Net_RechargeByAliEntity>> callback);
}
