/*
 * Fetches one custom card's detail for the token's user through userCardDetail, and delivers the
 * wrapped Net_CustomCardDetailEntity to a SimpleAbsCallback on the Android main thread.
 */
package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_CustomCardDetailEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.interfaces.ICustomCardDetailModel;
import com.zennerel.client.netwrok.HttpUtilV2;
import com.zennerel.client.netwrok.subscribers.SimpleNetSubscriberAdapter;

import rx.android.schedulers.AndroidSchedulers;

/**
 * <b>Package:</b> com.zennerel.client.mvp.model.impl<br>
 */

public class CustomCardDetailModel implements ICustomCardDetailModel {
    /**
     * <b>获取定制卡详情</b>
     *
     * @param token    用户令牌
     * @param cardId   定制卡id
     * @param callback 回调
     */
    @Override
    public void getCustomCardDetail(String token, String cardId, final SimpleAbsCallback<BaseEntity<Net_CustomCardDetailEntity>> callback) {
        // The token comes first and the card id second, matching this method's parameters, and
        // both are sent as given with no null or empty check here.
        HttpUtilV2.userCardDetail(token, cardId).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleNetSubscriberAdapter(callback));
    }
}
