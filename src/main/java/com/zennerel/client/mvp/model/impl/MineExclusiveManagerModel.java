package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V4_0_0.Net_ActionListEntity;
import com.zennerel.client.bean.NetEntity.V4_0_0.Net_ExclusiveManagerEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.interfaces.IMineExclusiveManagerModel;
import com.zennerel.client.netwrok.HttpUtilV2;
import com.zennerel.client.netwrok.subscribers.SimpleNetSubscriberAdapter;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

public class MineExclusiveManagerModel implements IMineExclusiveManagerModel {

    /**
     * The type selects which action list to load.
     */
    @Override
    public void getActionList(String token, String account, int type, SimpleAbsCallback<BaseEntity<List<Net_ActionListEntity>>> callback) {
        // No page number is sent, only the default page size, so this call always returns a single
        // fixed-size batch.
        HttpUtilV2.getActionList(token, account, type, HttpUtilV2.PAGE_SIZE_DEF)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleNetSubscriberAdapter<>(callback));
    }

    @Override
    public void getContactExclusiveManage(String token, String account, String uid, SimpleAbsCallback<BaseEntity> callback) {
        // The response body carries no typed data, so the callback only learns whether the call
        // succeeded.
        HttpUtilV2.getContactExclusiveManage(token, account, uid)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleNetSubscriberAdapter<>(callback));
    }

    /**
     * Returns the list of exclusive managers for the token.
     */
    @Override
    public void getExclusiveManager(String token, SimpleAbsCallback<BaseEntity<List<Net_ExclusiveManagerEntity>>> callback) {
        HttpUtilV2.getExclusiveManager(token)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleNetSubscriberAdapter<>(callback));
    }
}
