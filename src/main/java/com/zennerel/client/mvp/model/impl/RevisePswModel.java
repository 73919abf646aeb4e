/*
 * Changes the account password by sending the token and the old, new and confirmation passwords to
 * HttpUtilV2.changeUserPwd. The result reaches the callback on the Android main thread.
 */
package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.interfaces.IRevisePswModel;
import com.zennerel.client.netwrok.HttpUtilV2;
import com.zennerel.client.netwrok.subscribers.SimpleNetSubscriberAdapter;

import rx.android.schedulers.AndroidSchedulers;

public class RevisePswModel implements IRevisePswModel {

    @Override
    public void revisePsw(String token, String oldPassword, String newPassword, String confirmPassword, SimpleAbsCallback<BaseEntity> callback){
        // confirmPassword is passed as given, and this class never compares it with newPassword.
        HttpUtilV2.changeUserPwd(token, oldPassword, newPassword, confirmPassword)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleNetSubscriberAdapter(callback));
    }
}
