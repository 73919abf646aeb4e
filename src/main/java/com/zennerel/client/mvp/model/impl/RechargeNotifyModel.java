/*
 * Sends a recharge notification by passing order, service, type, token and cityId, in that order,
 * to HttpUtilV2.RechargeNotify. The callback receives an untyped BaseEntity on the Android main
 * thread.
 */
package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.interfaces.IRechargeNotifyModel;
import com.zennerel.client.netwrok.HttpUtilV2;
import com.zennerel.client.netwrok.subscribers.SimpleNetSubscriberAdapter;

import rx.android.schedulers.AndroidSchedulers;

public class RechargeNotifyModel implements IRechargeNotifyModel {

    @Override
    public void rechargeNotify(String order, String service, int type, String token, String cityId, SimpleAbsCallback<BaseEntity> callback){
        HttpUtilV2.RechargeNotify(order, service, type, token, cityId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleNetSubscriberAdapter(callback));
    }
}
