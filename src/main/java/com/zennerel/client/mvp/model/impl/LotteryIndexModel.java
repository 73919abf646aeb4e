/*
 * Sends an additional-number request for a lottery id and a user id, with type and source as ints,
 * via HttpUtilV2.lotteryAdditionalNum. The reply is typed WechatBaseEntity rather than BaseEntity.
 * It is observed on the Android main thread and passed to a SimpleNetSubscriberAdapter around the
 * callback.
 */
package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.WechatBaseEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.interfaces.ILotteryIndexModel;
import com.zennerel.client.netwrok.HttpUtilV2;
import com.zennerel.client.netwrok.subscribers.SimpleNetSubscriberAdapter;

import rx.android.schedulers.AndroidSchedulers;

public class LotteryIndexModel implements ILotteryIndexModel {

    @Override
    public void lotteryAdditionalNum(String lotteryId, int type,String userId,int source, SimpleAbsCallback<WechatBaseEntity> callback) {
        // The type and source are passed through as int flags.
        HttpUtilV2.lotteryAdditionalNum(lotteryId, type,userId,source)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleNetSubscriberAdapter<>(callback));
    }
}
