/*
 * Sends a new user name with the caller's token through HttpUtilV2.reSetUserName and hands the
 * reply to the callback on the Android main thread.
 */
package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.interfaces.IResetNameModel;
import com.zennerel.client.netwrok.HttpUtilV2;
import com.zennerel.client.netwrok.subscribers.SimpleNetSubscriberAdapter;

import rx.android.schedulers.AndroidSchedulers;

public class ResetNameModel implements IResetNameModel {

    @Override
    public void reSetUserName(String token, String name, SimpleAbsCallback<BaseEntity<Void>> callback){
        // The callback is typed BaseEntity<Void>, so the entity carries no typed data.
        HttpUtilV2.reSetUserName(token, name)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleNetSubscriberAdapter(callback));
    }
}
