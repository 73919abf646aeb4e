/*
 * Fetches the detail of one order by token and order id through HttpUtilV2.getOrderDetailQk. The
 * Net_OrderDetailQkEntity reply is observed on the Android main thread and handed to a
 * SimpleNetSubscriberAdapter that wraps the callback.
 */
package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_OrderDetailQkEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.interfaces.IOrderDetailQkModel;
import com.zennerel.client.netwrok.HttpUtilV2;
import com.zennerel.client.netwrok.subscribers.SimpleNetSubscriberAdapter;

import rx.android.schedulers.AndroidSchedulers;

public class OrderDetailQkModel implements IOrderDetailQkModel {
    @Override
    public void getOrderDetailQk(String token, String orderId, SimpleAbsCallback<BaseEntity<Net_OrderDetailQkEntity>> callback) {
        HttpUtilV2.getOrderDetailQk(token, orderId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleNetSubscriberAdapter<>(callback));
    }
}
