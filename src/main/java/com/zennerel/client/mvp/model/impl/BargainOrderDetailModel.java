/*
 * Loads one bargain order's detail by its numeric id and hands the BaseEntity-wrapped result to a
 * SimpleAbsCallback through SimpleNetSubscriberAdapter, with delivery moved to the Android main
 * thread.
 */
package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_BargainOrderDetailEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.interfaces.IBargainOrderDetailModel;
import com.zennerel.client.netwrok.HttpUtilV2;
import com.zennerel.client.netwrok.subscribers.SimpleNetSubscriberAdapter;

import rx.android.schedulers.AndroidSchedulers;

/**
 * <b>Package:</b> com.zennerel.client.mvp.model.impl<br>
 */

public class BargainOrderDetailModel implements IBargainOrderDetailModel {
    /**
     * <b>获取砍价订单详情</b>
     *
     * @param bargainOrderId 砍价订单id
     * @param callback       回调
     */
    @Override
    public void getBargainOrderDetail(int bargainOrderId, final SimpleAbsCallback<BaseEntity<Net_BargainOrderDetailEntity>> callback) {
        // The adapter is created as a raw type, so its element type is not checked against the
        // callback's BaseEntity parameter, and the request and callback types must be kept in step
        // by hand.
        HttpUtilV2.getBargainOrderDetail(bargainOrderId).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleNetSubscriberAdapter(callback));
    }
}
