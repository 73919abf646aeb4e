/*
 * Posts a new diary for the user identified by the token, sending its text content and a list of
 * image strings through HttpUtilV2.postUserDiary.
 */
package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.interfaces.IDiaryEditModel;
import com.zennerel.client.netwrok.HttpUtilV2;
import com.zennerel.client.netwrok.subscribers.SimpleNetSubscriberAdapter;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

public class DiaryEditModel implements IDiaryEditModel {

    @Override
    public void postUserDiary(String token, String content, List<String> imgs, SimpleAbsCallback<BaseEntity> callback) {
        // The reply is a raw BaseEntity. It is observed on the main thread and handed to the
        // adapter that wraps the callback.
        HttpUtilV2.postUserDiary(token, content, imgs)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleNetSubscriberAdapter<>(callback));
    }
}
