/*
 * Passes the token, app id and app location straight to HttpUtilV2.startPopup, and once the reply
 * arrives hands it to the callback on the Android main thread through a
 * SimpleNetSubscriberAdapter.
 */
package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_7_0.Net_StartPopupEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.interfaces.IStartPopupModel;
import com.zennerel.client.netwrok.HttpUtilV2;
import com.zennerel.client.netwrok.subscribers.SimpleNetSubscriberAdapter;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

/**
 * Asks the server for the list of start-up popups for a given user, app id and app location.
 */
public class StartPopupModel implements IStartPopupModel{

    @Override
    public void startPopup(String token, String appId, String appLocation, SimpleAbsCallback<BaseEntity<List<Net_StartPopupEntity>>> callback) {
        // No argument is checked here, so null or empty values go into the request as given.
        HttpUtilV2.startPopup(token, appId, appLocation)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleNetSubscriberAdapter<>(callback));
    }
}
