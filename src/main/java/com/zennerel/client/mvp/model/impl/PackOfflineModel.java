/*
 * Loads one page of the offline pack list through HttpUtilV2.getPackListQk and hands the response
 * to the callback on the Android main thread.
 */
package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_PackListStoreEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.interfaces.IPackOfflineModel;
import com.zennerel.client.netwrok.HttpUtilV2;
import com.zennerel.client.netwrok.subscribers.SimpleNetSubscriberAdapter;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

public class PackOfflineModel implements IPackOfflineModel {

    @Override
    public void getOfflinePackList(String token, int page, SimpleAbsCallback<BaseEntity<List<Net_PackListStoreEntity>>> callback){
        // Only the page varies between calls; the page size is always HttpUtilV2.PAGE_SIZE_DEF, so
        // callers cannot ask for larger or smaller pages here.
        HttpUtilV2.getPackListQk(token, page, HttpUtilV2.PAGE_SIZE_DEF)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleNetSubscriberAdapter(callback));
    }
}
