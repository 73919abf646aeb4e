package com.zennerel.client.mvp.model.interfaces;

import com.zennerel.client.bean.WechatBaseEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;

/**
 * Model for the lottery index. It does not extend IBaseModel, and its result is a WechatBaseEntity
 * rather than a BaseEntity.
 */
public interface ILotteryIndexModel {

    /**
     * 抽奖首页-获取额外抽奖次数
     *
     * @param token
     * @param type
     * @param goodsId
     * @param goodsType
     * @param callback
     */
    void lotteryAdditionalNum(String token, int type, String goodsId, int goodsType, SimpleAbsCallback<WechatBaseEntity> callback);
}
