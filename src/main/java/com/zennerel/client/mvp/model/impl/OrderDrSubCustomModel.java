/*
 * Loads one page of orders filtered by order type and scene and returns a list of
 * Net_OrderListDrCustomEntity. Callers choose only the page number, and the order type and scene
 * strings go to HttpUtilV2.getOrderListDrCustom as given. The reply is observed on the Android
 * main thread and passed to a SimpleNetSubscriberAdapter around the callback.
 */
package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_OrderListDrCustomEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.interfaces.IOrderDrSubCustomModel;
import com.zennerel.client.netwrok.HttpUtilV2;
import com.zennerel.client.netwrok.subscribers.SimpleNetSubscriberAdapter;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

public class OrderDrSubCustomModel implements IOrderDrSubCustomModel {
    @Override
    public void getOrderList(String token, String orderType, String scene, int page, SimpleAbsCallback<BaseEntity<List<Net_OrderListDrCustomEntity>>> callback) {
        // The page size is fixed to the default, and the scene string is passed through to filter
        // the orders.
        HttpUtilV2.getOrderListDrCustom(token, orderType, scene, page, HttpUtilV2.PAGE_SIZE_DEF)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleNetSubscriberAdapter<>(callback));
    }
}
