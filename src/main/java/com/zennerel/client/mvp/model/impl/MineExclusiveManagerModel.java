/*
 * Issues three requests: the exclusive manager list for a token, a paged action list for a chosen
 * date, and a contact request that carries a manager id and feedback text. Each request goes
 * through HttpUtilV2, is observed on the Android main thread and is subscribed with a
 * SimpleNetSubscriberAdapter that wraps the caller's callback. The calls share no state and need
 * no particular order.
 */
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
     * The select date chooses which actions to load.
     */
    @Override
    public void getActionList(String token, String selectDate, int page, SimpleAbsCallback<BaseEntity<List<Net_ActionListEntity>>> callback) {
        // The page number is sent together with the default page size.
        HttpUtilV2.getActionList(token, selectDate, page, HttpUtilV2.PAGE_SIZE_DEF)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleNetSubscriberAdapter<>(callback));
    }

    @Override
    public void getContactExclusiveManage(String token, String manageId, String feedback, SimpleAbsCallback<BaseEntity> callback) {
        // The manager id and feedback string are forwarded as given, and the reply carries no
        // typed payload.
        HttpUtilV2.getContactExclusiveManage(token, manageId, feedback)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleNetSubscriberAdapter<>(callback));
    }

    @Override
    public void getExclusiveManager(String token, SimpleAbsCallback<BaseEntity<List<Net_ExclusiveManagerEntity>>> callback) {
        // Only the token is sent, and the reply is a list of Net_ExclusiveManagerEntity.
        HttpUtilV2.getExclusiveManager(token)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleNetSubscriberAdapter<>(callback));
    }
}
