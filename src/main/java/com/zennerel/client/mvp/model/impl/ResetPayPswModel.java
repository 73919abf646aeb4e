/*
 * Sets a new payment password for the user identified by token through HttpUtilV2.changPayPw,
 * reporting back to the callback on the Android main thread.
 */
package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.interfaces.IResetPayPswModel;
import com.zennerel.client.netwrok.HttpUtilV2;
import com.zennerel.client.netwrok.subscribers.SimpleNetSubscriberAdapter;

import rx.android.schedulers.AndroidSchedulers;

public class ResetPayPswModel implements IResetPayPswModel {

    /**
     * The callback takes a raw BaseEntity, so no response payload type is declared.
     */
    @Override
    public void passCommit(String token, String password, SimpleAbsCallback<BaseEntity> callback){
        // token and password are forwarded unchanged to changPayPw.
        HttpUtilV2.changPayPw(token, password)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleNetSubscriberAdapter(callback));
    }
}
