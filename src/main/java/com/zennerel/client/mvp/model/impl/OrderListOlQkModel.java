/*
 * Loads one page of orders for an order type and scene through HttpUtilV2.getOrderListOlQk and
 * returns Net_OrderListOlQkEntity items. The request has the same shape as the other paged order
 * list, differing only in endpoint and entity type. The reply is observed on the Android main
 * thread and passed to a SimpleNetSubscriberAdapter around the callback.
 */
package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_OrderListOlQkEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.interfaces.IOrderListOlQkModel;
import com.zennerel.client.netwrok.HttpUtilV2;
import com.zennerel.client.netwrok.subscribers.SimpleNetSubscriberAdapter;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

public class OrderListOlQkModel implements IOrderListOlQkModel {
    @Override
    public void getOrderList(String token, String orderType, String scene, int page, SimpleAbsCallback<BaseEntity<List<Net_OrderListOlQkEntity>>> callback) {
        // The scene string filters the orders, and the page size is fixed to the default.
        HttpUtilV2.getOrderListOlQk(token, orderType, scene, page, HttpUtilV2.PAGE_SIZE_DEF)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleNetSubscriberAdapter<>(callback));
    }
}
