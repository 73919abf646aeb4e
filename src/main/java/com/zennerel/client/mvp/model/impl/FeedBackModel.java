/*
 * Submits free-text feedback for the user behind the token through HttpUtilV2.feedBack. The plain
 * BaseEntity reply is moved to the Android main thread and subscribed with a
 * SimpleNetSubscriberAdapter that wraps the caller's callback.
 */
package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.interfaces.IFeedBackModel;
import com.zennerel.client.netwrok.HttpUtilV2;
import com.zennerel.client.netwrok.subscribers.SimpleNetSubscriberAdapter;

import rx.android.schedulers.AndroidSchedulers;

public class FeedBackModel implements IFeedBackModel {

    @Override
    public void commit(String token, String text, SimpleAbsCallback<BaseEntity> callback) {
        HttpUtilV2.feedBack(token, text)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleNetSubscriberAdapter<>(callback));
    }
}
