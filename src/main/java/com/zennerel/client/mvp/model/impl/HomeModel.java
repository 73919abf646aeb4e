/*
 * Fetches the home page data for a token, a city name and coordinates, with longitude and latitude
 * carried as strings. The HomeDataBean reply is observed on the Android main thread and delivered
 * through a SimpleNetSubscriberAdapter that wraps the callback.
 */
package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.HomeDataBean;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.interfaces.IHomeModel;
import com.zennerel.client.netwrok.HttpUtilV2;
import com.zennerel.client.netwrok.subscribers.SimpleNetSubscriberAdapter;

import rx.android.schedulers.AndroidSchedulers;

public class HomeModel implements IHomeModel {
    @Override
    public void getIndexMsg(String token, String cityName, String longitude, String latitude, SimpleAbsCallback<BaseEntity<HomeDataBean>> callback) {
        // The cityName, longitude and latitude values are forwarded unchanged to build the home
        // page request.
        HttpUtilV2.getIndexMsg(token, cityName, longitude, latitude)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleNetSubscriberAdapter<>(callback));
    }
}
