package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.WechatBaseEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.interfaces.ILotteryIndexModel;
import com.zennerel.client.netwrok.HttpUtilV2;
import com.zennerel.client.netwrok.subscribers.SimpleNetSubscriberAdapter;

import rx.android.schedulers.AndroidSchedulers;

public class LotteryIndexModel implements ILotteryIndexModel {

    /**
     * The response is a WechatBaseEntity and not a BaseEntity.
     */
    @Override
    public void lotteryAdditionalNum(String token, int cardId,String orderNo,int isPay, SimpleAbsCallback<WechatBaseEntity> callback) {
        // The cardId is an int here but a String in the card models; isPay is passed through as an
        // int flag.
        HttpUtilV2.lotteryAdditionalNum(token, cardId,orderNo,isPay)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleNetSubscriberAdapter<>(callback));
    }
}
