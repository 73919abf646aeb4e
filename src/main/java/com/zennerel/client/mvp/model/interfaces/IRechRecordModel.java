/*
 * Declares one paged fetch of recharge records that delivers a BaseEntity wrapping a List of
 * Net_RechRecordListEntity to the callback.
 */
package com.zennerel.client.mvp.model.interfaces;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_RechRecordListEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.interfaces.base.IBaseModel;

import java.util.List;

/**
 * limit is a String while page is an int, and no token is passed, unlike most sibling models.
 */
public interface IRechRecordModel extends IBaseModel {
    /**
     * 获取充值记录
     *
     * @param limit
     * @param page
     * @param simpleAbsCallback
     */
    void getRechRecord(String limit, int page, SimpleAbsCallback<BaseEntity<List<Net_RechRecordListEntity>>> simpleAbsCallback);
}
