/*
 * Fetches the payment message for one order by token and order id via HttpUtilV2.getOrderPayMsg.
 * The OrderPayMsgBean reply is observed on the Android main thread and passed to a
 * SimpleNetSubscriberAdapter that wraps the caller's callback.
 */
package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.order.OrderPayMsgBean;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.interfaces.IOrderPayMsgModel;
import com.zennerel.client.netwrok.HttpUtilV2;
import com.zennerel.client.netwrok.subscribers.SimpleNetSubscriberAdapter;

import rx.android.schedulers.AndroidSchedulers;

public class OrderPayMsgModel implements IOrderPayMsgModel {

    @Override
    public void getOrderPayMsg(String token, String orderId, SimpleAbsCallback<BaseEntity<OrderPayMsgBean>> callback) {
        HttpUtilV2.getOrderPayMsg(token, orderId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleNetSubscriberAdapter<>(callback));
    }
}
