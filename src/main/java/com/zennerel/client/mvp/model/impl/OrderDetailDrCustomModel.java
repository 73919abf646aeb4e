/*
 * Fetches the detail of one order by token and order id, adding the current city name read from
 * the UserInfoManager singleton rather than one supplied by the caller.
 */
package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_OrderDetailDrCustomEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.interfaces.IOrderDetailDrCustomModel;
import com.zennerel.client.mvp.ui.aty.login.UserInfoManager;
import com.zennerel.client.netwrok.HttpUtilV2;
import com.zennerel.client.netwrok.subscribers.SimpleNetSubscriberAdapter;

import rx.android.schedulers.AndroidSchedulers;

public class OrderDetailDrCustomModel implements IOrderDetailDrCustomModel {
    @Override
    public void getOrderDetailDrCustom(String token, String orderId, SimpleAbsCallback<BaseEntity<Net_OrderDetailDrCustomEntity>> callback) {
        // The city name is read on every call, so if it changes between calls, later requests
        // carry the new value. The reply is observed on the main thread before the adapter handles
        // it.
        HttpUtilV2.getOrderDetailDrCustom(token, orderId, UserInfoManager.Companion.getInstance().getCityName())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleNetSubscriberAdapter<>(callback));
    }
}
