/*
 * Sends a code to be exchanged against the account given by the token, through
 * HttpUtilV2.exchangeBalance. The raw BaseEntity reply is observed on the Android main thread and
 * passed to a SimpleNetSubscriberAdapter around the callback.
 */
package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.interfaces.IExchangeModel;
import com.zennerel.client.netwrok.HttpUtilV2;
import com.zennerel.client.netwrok.subscribers.SimpleNetSubscriberAdapter;

import rx.android.schedulers.AndroidSchedulers;

public class ExchangeModel implements IExchangeModel {
    @Override
    public void exchange(String token, String code, SimpleAbsCallback<BaseEntity> callback) {
        HttpUtilV2.exchangeBalance(token, code)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleNetSubscriberAdapter<>(callback));
    }
}
