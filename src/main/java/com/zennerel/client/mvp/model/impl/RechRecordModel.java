/*
 * Loads one page of recharge records through HttpUtilV2.getRechRecordList and passes the caller's
 * pay string through unchanged. The result reaches the callback on the Android main thread.
 */
package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_RechRecordListEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.interfaces.IRechRecordModel;
import com.zennerel.client.netwrok.HttpUtilV2;
import com.zennerel.client.netwrok.subscribers.SimpleNetSubscriberAdapter;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

public class RechRecordModel implements IRechRecordModel {

    @Override
    public void getRechRecord(String pay, int page, SimpleAbsCallback<BaseEntity<List<Net_RechRecordListEntity>>> callback){
        // pay goes first, and the page size is fixed at PAGE_SIZE_DEF.
        HttpUtilV2.getRechRecordList(pay, page, HttpUtilV2.PAGE_SIZE_DEF)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleNetSubscriberAdapter(callback));
    }
}
