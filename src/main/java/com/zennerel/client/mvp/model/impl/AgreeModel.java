/*
 * Fetches the agreement for a user and type, and forwards the parsed AgreementEntity to an
 * AbsAgreeCallback on the Android main thread.
 */
package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.UIEntity.UiImpl.ImplV1_4_8.AgreementEntity;
import com.zennerel.client.mvp.model.callback.AbsAgreeCallback;
import com.zennerel.client.mvp.model.interfaces.IAgreeModel;
import com.zennerel.client.netwrok.HttpUtilV2;
import com.zennerel.client.netwrok.subscribers.NetSubscriberAdapter;

import rx.android.schedulers.AndroidSchedulers;

/**
 * <b>协议数据接口</b>
 */
public class AgreeModel implements IAgreeModel {
    @Override
    public void getAgree(String userId, int type, final AbsAgreeCallback callback) {
        // observeOn moves the subscriber's notifications onto the main thread.
        HttpUtilV2.agreement(userId, type).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new NetSubscriberAdapter<AgreementEntity>(callback) {
                    @Override
                    public void onSuccess(AgreementEntity entity) {
                        // A null callback is allowed: the result is then dropped instead of
                        // throwing NullPointerException.
                        if (callback == null) return;
                        callback.onSuccess(entity);
                    }
                });
    }
}
