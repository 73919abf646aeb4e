/*
 * Declares a page-by-page lookup of a user's consumption records; only a page number is passed,
 * with no page size argument.
 */
package com.zennerel.client.mvp.model.interfaces;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_ConsuRecordListEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.interfaces.base.IBaseModel;

import java.util.List;

/**
 * 消费记录
 */
public interface IConsRecordModel extends IBaseModel {

    void getConsRecord(String userId, int page, SimpleAbsCallback<BaseEntity<List<Net_ConsuRecordListEntity>>> callback);

}
