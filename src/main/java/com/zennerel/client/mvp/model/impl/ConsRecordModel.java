package com.zennerel.client.mvp.model.impl;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_ConsuRecordListEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.interfaces.IConsRecordModel;
import com.zennerel.client.netwrok.HttpUtilV2;
import com.zennerel.client.netwrok.subscribers.SimpleNetSubscriberAdapter;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;

/**
 * <b>Package:</b> com.zennerel.client.mvp.model.impl<br>
 */

public class ConsRecordModel implements IConsRecordModel {
    //获取消费记录
    @Override
    public void getConsRecord(String userId, int page, final SimpleAbsCallback<BaseEntity<List<Net_ConsuRecordListEntity>>> callback) {
        // The page size is always the default, so callers can choose only the user and the page.
        HttpUtilV2.getConsuRecordList(userId,page,HttpUtilV2.PAGE_SIZE_DEF).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleNetSubscriberAdapter(callback));
    }
}
