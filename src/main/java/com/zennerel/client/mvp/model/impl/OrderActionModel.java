/*
 * Cancels or deletes an order by sending an action string, together with the token and the order
 * id, to HttpUtilV2.orderAction. Both public methods delegate to one private helper, which
 * observes the reply on the Android main thread and subscribes a SimpleNetSubscriberAdapter around
 * the callback.
 */
package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.interfaces.IOrderActionModel;
import com.zennerel.client.netwrok.HttpUtilV2;
import com.zennerel.client.netwrok.subscribers.SimpleNetSubscriberAdapter;

import rx.android.schedulers.AndroidSchedulers;

public class OrderActionModel implements IOrderActionModel {
    /**
     * The action is either "cancel" or "delete", as set by the two public callers.
     */
    private void orderAcition(String token, String orderId, String action, SimpleAbsCallback<BaseEntity> callback) {
        HttpUtilV2.orderAction(token, orderId, action)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleNetSubscriberAdapter<>(callback));
    }

    @Override
    public void orderCancel(String token, String orderId, SimpleAbsCallback<BaseEntity> callback) {
        orderAcition(token, orderId, "cancel", callback);
    }

    @Override
    public void orderDelete(String token, String orderId, SimpleAbsCallback<BaseEntity> callback) {
        orderAcition(token, orderId, "delete", callback);
    }
}
