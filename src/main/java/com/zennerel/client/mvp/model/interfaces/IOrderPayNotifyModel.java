package com.zennerel.client.mvp.model.interfaces;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V4_0_0.Net_OrderSuccessEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;

/**
 * Model for reporting a payment result. It does not extend IBaseModel. Amount and success are
 * passed as strings, and payType is an int.
 */
public interface IOrderPayNotifyModel {
    /**
     * 支付通知
     *
     * @param token
     * @param orderId
     * @param orderNO
     * @param alitradeno
     * @param buyeralipayaccount
     * @param payType
     * @param totalamount
     * @param success
     * @param callback
     */
    void orderPayNotify(String token, String orderId, String orderNO,
                        String alitradeno, String buyeralipayaccount, int payType,
                        String totalamount, String success, SimpleAbsCallback<BaseEntity<Net_OrderSuccessEntity>> callback);
}
