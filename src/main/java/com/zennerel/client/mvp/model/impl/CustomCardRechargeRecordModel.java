/*
 * Requests one page of recharge records for a card and hands the response to the given callback.
 * The token, card id and page go straight to HttpUtilV2.getRechargeRecordList. The stream is then
 * switched to the Android main thread and subscribed through a SimpleNetSubscriberAdapter that
 * wraps the callback.
 */
package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_9_0.Net_CustomCardRechargeRecordEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.interfaces.ICustomCardRechargeRecordModel;
import com.zennerel.client.netwrok.HttpUtilV2;
import com.zennerel.client.netwrok.subscribers.SimpleNetSubscriberAdapter;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

public class CustomCardRechargeRecordModel implements ICustomCardRechargeRecordModel {

    @Override
    public void getRechargeRecord(String token, String cardId, int page, SimpleAbsCallback<BaseEntity<List<Net_CustomCardRechargeRecordEntity>>> callback) {
        HttpUtilV2.getRechargeRecordList(token, cardId, page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleNetSubscriberAdapter<>(callback));
    }
}
