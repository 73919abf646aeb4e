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
     * @param lotteryId
     * @param type
     * @param userId
     * @param source
     * @param callback
     */
    void lotteryAdditionalNum(String lotteryId, int type, String userId, int source, SimpleAbsCallback<WechatBaseEntity> callback);
}
