package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.HomeDataBean;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.interfaces.IHomeModel;
import com.zennerel.client.netwrok.HttpUtilV2;
import com.zennerel.client.netwrok.subscribers.SimpleNetSubscriberAdapter;

import rx.android.schedulers.AndroidSchedulers;

public class HomeModel implements IHomeModel {
    /**
     * Loads the home page data.
     */
    @Override
    public void getIndexMsg(String token, String time, String conId, String conName, SimpleAbsCallback<BaseEntity<HomeDataBean>> callback) {
        // The time, conId and conName values are forwarded unchanged to build the home page
        // request.
        HttpUtilV2.getIndexMsg(token, time, conId, conName)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleNetSubscriberAdapter<>(callback));
    }
}
