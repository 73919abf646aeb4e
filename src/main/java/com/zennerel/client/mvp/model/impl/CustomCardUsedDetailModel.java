/*
 * Fetches one page of the order list for a card through HttpUtilV2.cardOrderList and delivers the
 * reply to the caller's callback.
 */
package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_CustomCardUsedDetailEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.interfaces.ICustomCardUsedDetailModel;
import com.zennerel.client.netwrok.HttpUtilV2;
import com.zennerel.client.netwrok.subscribers.SimpleNetSubscriberAdapter;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

public class CustomCardUsedDetailModel implements ICustomCardUsedDetailModel {


    @Override
    public void getCardOrderList(int page, String token, String cardId, SimpleAbsCallback<BaseEntity<List<Net_CustomCardUsedDetailEntity>>> callback) {
        // The argument order differs between the two calls: the interface takes the page first,
        // but cardOrderList receives the token, the card id and then the page. The reply is
        // observed on the Android main thread before the adapter wrapping the callback handles it.
        HttpUtilV2.cardOrderList(token, cardId, page)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleNetSubscriberAdapter<>(callback));
    }
}
