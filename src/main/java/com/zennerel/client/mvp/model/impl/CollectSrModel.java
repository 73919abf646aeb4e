/*
 * Loads the user's collected services for a city and delivers the list of
 * Net_CollectServiceListEntity to a SimpleAbsCallback on the Android main thread.
 */
package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_CollectServiceListEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.interfaces.ICollectSrModel;
import com.zennerel.client.netwrok.HttpUtilV2;
import com.zennerel.client.netwrok.subscribers.SimpleNetSubscriberAdapter;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

/**
 * <b>Package:</b> com.zennerel.client.mvp.model.impl<br>
 */

public class CollectSrModel implements ICollectSrModel {
    /**
     * <b>获取我的收藏列表</b>
     *
     * @param token    用户令牌
     * @param cityName 城市名称
     * @param callback 回调
     */
    @Override
    public void getCollectlist(String token, String cityName, final SimpleAbsCallback<BaseEntity<List<Net_CollectServiceListEntity>>> callback) {
        // The fixed category services, in plural form, selects this list, and the interface method
        // is spelled getCollectlist with a lower-case l, so overrides must match that spelling
        // exactly.
        HttpUtilV2.getCollectionSrList(token, cityName, "services").observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleNetSubscriberAdapter(callback));
    }
}
