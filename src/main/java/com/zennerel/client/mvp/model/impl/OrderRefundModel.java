package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.interfaces.IOrderRefundModel;
import com.zennerel.client.netwrok.HttpUtilV2;
import com.zennerel.client.netwrok.subscribers.SimpleNetSubscriberAdapter;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Each public method fixes the payment channel string and forwards to applyRefund. The caller's
 * type, id, reason, text and photo pass through unchanged.
 */
public class OrderRefundModel implements IOrderRefundModel {

    /**
     * Results are observed on the Android main thread, so the callback can update views directly.
     */
    private void applyRefund(String type, String id, String payType, String reason, String text, String photo, SimpleAbsCallback<BaseEntity> callback){
        HttpUtilV2.applyOrderRefund(type, id, payType, reason, text, photo)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleNetSubscriberAdapter(callback));
    }

    @Override
    public void applyRefundByBalance(String type, String id, String reason, String text, String photo, SimpleAbsCallback<BaseEntity> callback){
        applyRefund(type, id, "balance", reason, text, photo, callback);
    }

    @Override
    public void applyRefundByFreePay(String type, String id, String reason, String text, String photo, SimpleAbsCallback<BaseEntity> callback){
        applyRefund(type, id, "freepay", reason, text, photo, callback);
    }

    @Override
    public void applyRefundByPack(String type, String id, String reason, String text, String photo, SimpleAbsCallback<BaseEntity> callback){
        applyRefund(type, id, "package", reason, text, photo, callback);
    }

    @Override
    public void applyRefundByPay(String type, String id, String reason, String text, String photo, SimpleAbsCallback<BaseEntity> callback){
        applyRefund(type, id, "pay", reason, text, photo, callback);
    }
}
