package com.zennerel.client.mvp.model.interfaces;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.interfaces.base.IBaseModel;

/**
 * Refund model. The three money refunds share one signature and differ only in goodsType, per the
 * comments below, so picking the wrong method sends the wrong refund channel.
 */
public interface IOrderRefundModel extends IBaseModel {
    /**
     * -- 渠道退款 --
     * 金钱退款,
     * type      = money
     * goodsType = money
     *
     * @param token
     * @param orderId
     * @param goodsId
     * @param amount
     * @param reason
     * @param simpleAbsCallback
     */
    void applyRefundByPay(String token, String orderId, String goodsId, String amount, String reason,
                          SimpleAbsCallback<BaseEntity> simpleAbsCallback);

    /**
     * -- 渠道退款 --
     * 到店免单退款,
     * type      = money
     * goodsType = freePay
     *
     * @param token
     * @param orderId
     * @param goodsId
     * @param amount
     * @param reason
     * @param simpleAbsCallback
     */
    void applyRefundByFreePay(String token, String orderId, String goodsId, String amount, String reason,
                              SimpleAbsCallback<BaseEntity> simpleAbsCallback);

    /**
     * -- 渠道退款 --
     * 余额退款,
     * type      = money
     * goodsType = balance
     *
     * @param token
     * @param orderId
     * @param goodsId
     * @param amount
     * @param reason
     * @param simpleAbsCallback
     */
    void applyRefundByBalance(String token, String orderId, String goodsId, String amount, String reason,
                              SimpleAbsCallback<BaseEntity> simpleAbsCallback);

    /**
     * 项目退款退还
     * <p>
     * type      = project
     * goods     = 项目id1, 项目id2
     * goodsType = project
     *
     * @param token
     * @param orderId
     * @param goods
     * @param reason
     * @param simpleAbsCallback
     */
    void applyRefundByPack(String token, String orderId, String goods, String rePackId, String reason,
                           SimpleAbsCallback<BaseEntity> simpleAbsCallback);

}
