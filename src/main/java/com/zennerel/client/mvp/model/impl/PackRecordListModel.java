/*
 * Fetches one page of pack records through HttpUtilV2.getPackageRecord and hands the response to
 * the callback on the Android main thread.
 */
package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_PackRecordEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.interfaces.IPackRecordListModel;
import com.zennerel.client.netwrok.HttpUtilV2;
import com.zennerel.client.netwrok.subscribers.SimpleNetSubscriberAdapter;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

public class PackRecordListModel implements IPackRecordListModel {

    /**
     * This differs from the offline and online pack lists, which fix PAGE_SIZE_DEF. A caller
     * passing 20 here gets pages of 20 rather than the default.
     */
    @Override
    public void getPackRecord(String token, int page, int pageSize, SimpleAbsCallback<BaseEntity<List<Net_PackRecordEntity>>> callback){
        // The page size is sent as the caller gives it.
        HttpUtilV2.getPackageRecord(token, page, pageSize)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleNetSubscriberAdapter(callback));
    }
}
