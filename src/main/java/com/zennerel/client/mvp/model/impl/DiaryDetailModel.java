/*
 * Wraps two diary requests, keyed by diary id and user id: one loads a single diary's detail and
 * the other deletes a diary. Both take the same path: a HttpUtilV2 observable is moved to the
 * Android main thread and subscribed with a SimpleNetSubscriberAdapter around the caller's
 * callback.
 */
package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_DiaryDetailEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.interfaces.IDiaryDetailModel;
import com.zennerel.client.netwrok.HttpUtilV2;
import com.zennerel.client.netwrok.subscribers.SimpleNetSubscriberAdapter;

import rx.android.schedulers.AndroidSchedulers;

public class DiaryDetailModel implements IDiaryDetailModel {

    /**
     * Loads a single diary by its id for the given user.
     */
    @Override
    public void getDiaryDetail(String diaryId, String userId, SimpleAbsCallback<BaseEntity<Net_DiaryDetailEntity>> callback) {
        HttpUtilV2.getDiaryDetail(diaryId, userId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleNetSubscriberAdapter<>(callback));
    }

    @Override
    public void userDelDiary(String diaryId, String userId, SimpleAbsCallback<BaseEntity> callback) {
        // The delete reply is typed as a plain BaseEntity with no payload, matching the raw type
        // of the callback.
        HttpUtilV2.userDelDiary(diaryId, userId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleNetSubscriberAdapter<>(callback));
    }
}
