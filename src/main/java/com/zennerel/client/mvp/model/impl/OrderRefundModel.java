/*
 * Submits order refund applications through HttpUtilV2, with one public method per payment channel
 * and all of them sharing one private request path. The entry points differ only in the scene
 * literal they inject. The resulting observable is switched to the Android main thread and
 * subscribed with a SimpleNetSubscriberAdapter that wraps the caller's callback.
 */
package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.interfaces.IOrderRefundModel;
import com.zennerel.client.netwrok.HttpUtilV2;
import com.zennerel.client.netwrok.subscribers.SimpleNetSubscriberAdapter;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Each public method fixes the scene string (the payment channel) and forwards to applyRefund. The
 * caller's userId, orderId, cardName, cardNumber and bankName pass through unchanged.
 */
public class OrderRefundModel implements IOrderRefundModel {

    /**
     * All four channels build their request here, so a change to thread handling or subscriber
     * wrapping applies to every channel at once.
     */
    private void applyRefund(String userId, String orderId, String scene, String cardName, String cardNumber, String bankName, SimpleAbsCallback<BaseEntity> callback){
        // observeOn moves the adapter's notifications, and with them the wrapped callback, onto
        // the Android main thread.
        HttpUtilV2.applyOrderRefund(userId, orderId, scene, cardName, cardNumber, bankName)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleNetSubscriberAdapter(callback));
    }

    @Override
    public void applyRefundByBalance(String userId, String orderId, String cardName, String cardNumber, String bankName, SimpleAbsCallback<BaseEntity> callback){
        // For example, applyRefundByBalance("u1", "o9", ...) reaches HttpUtilV2 as
        // applyOrderRefund("u1", "o9", "balance", ...), with the card and bank fields in the same
        // positions.
        applyRefund(userId, orderId, "balance", cardName, cardNumber, bankName, callback);
    }

    @Override
    public void applyRefundByFreePay(String userId, String orderId, String cardName, String cardNumber, String bankName, SimpleAbsCallback<BaseEntity> callback){
        applyRefund(userId, orderId, "freepay", cardName, cardNumber, bankName, callback);
    }

    @Override
    public void applyRefundByPack(String userId, String orderId, String cardName, String cardNumber, String bankName, SimpleAbsCallback<BaseEntity> callback){
        applyRefund(userId, orderId, "package", cardName, cardNumber, bankName, callback);
    }

    @Override
    public void applyRefundByPay(String userId, String orderId, String cardName, String cardNumber, String bankName, SimpleAbsCallback<BaseEntity> callback){
        applyRefund(userId, orderId, "pay", cardName, cardNumber, bankName, callback);
    }
}
