/*
 * Loads the user's collected BeautyParlorBean list for a city and position, and delivers it to a
 * SimpleAbsCallback on the Android main thread.
 */
package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.BeautyParlorBean;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.interfaces.ICollectBpModel;
import com.zennerel.client.netwrok.HttpUtilV2;
import com.zennerel.client.netwrok.subscribers.SimpleNetSubscriberAdapter;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

/**
 * <b>Package:</b> com.zennerel.client.mvp.model.impl<br>
 */

public class CollectBpModel implements ICollectBpModel {
    /**
     * <b>获取我的收藏列表</b>
     *
     * @param token    用户令牌
     * @param cityName 城市名称
     * @param longitude 经度
     * @param latitude 纬度
     * @param callback 回调
     */
    @Override
    public void getCollectList(String token, String cityName, String longitude, String latitude, final SimpleAbsCallback<BaseEntity<List<BeautyParlorBean>>> callback) {
        // The fixed category beauty selects shop collections, where the sibling collection models
        // pass beautician and services, and longitude and latitude stay strings and go in that
        // order.
        HttpUtilV2.getCollectionBpList(token, cityName, "beauty", longitude, latitude).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleNetSubscriberAdapter(callback));
    }
}
