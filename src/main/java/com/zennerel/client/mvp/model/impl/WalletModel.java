/*
 * Requests the balance for a user id through HttpUtilV2.getBalance and delivers the wallet reply
 * to the callback on the Android main thread through a SimpleNetSubscriberAdapter.
 */
package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_WalletEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.interfaces.IWalletModel;
import com.zennerel.client.netwrok.HttpUtilV2;
import com.zennerel.client.netwrok.subscribers.SimpleNetSubscriberAdapter;

import rx.android.schedulers.AndroidSchedulers;

public class WalletModel implements IWalletModel{

    @Override
    public void getMineWallet(String userId, SimpleAbsCallback<BaseEntity<Net_WalletEntity>> callback) {
        // The user id is sent unchanged, and the result arrives later through the callback.
        HttpUtilV2.getBalance(userId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleNetSubscriberAdapter<>(callback));
    }
}
