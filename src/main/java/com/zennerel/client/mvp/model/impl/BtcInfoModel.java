/*
 * Fetches one item's detail by btcId and passes the BaseEntity-wrapped Net_BtcInfoEntity to a
 * SimpleAbsCallback on the Android main thread.
 */
package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_BtcInfoEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.interfaces.IBtcInfoModel;
import com.zennerel.client.netwrok.HttpUtilV2;
import com.zennerel.client.netwrok.subscribers.SimpleNetSubscriberAdapter;

import rx.android.schedulers.AndroidSchedulers;

/**
 * <b>Package:</b> com.zennerel.client.mvp.model.impl<br>
 */

public class BtcInfoModel implements IBtcInfoModel {
    /**
     * <b>获取商品详情信息</b>
     *
     * @param btcId    商品id
     * @param callback 回调
     */
    @Override
    public void getBtcInfo(String btcId, final SimpleAbsCallback<BaseEntity<Net_BtcInfoEntity>> callback) {
        // Only the id is sent: no user token goes with this request, unlike the collection and
        // custom card lookups.
        HttpUtilV2.getBtcInfo(btcId).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleNetSubscriberAdapter(callback));
    }
}
