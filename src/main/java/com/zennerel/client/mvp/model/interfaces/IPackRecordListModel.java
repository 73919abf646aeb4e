package com.zennerel.client.mvp.model.interfaces;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_PackRecordEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.interfaces.base.IBaseModel;

import java.util.List;

/**
 * Model for pack records. Both page and pageSize are ints, so swapping them compiles silently.
 */
public interface IPackRecordListModel extends IBaseModel {
    /**
     * 获取套包记录列表
     * @param token
     * @param page 页
     * @param pageSize
     * @param simpleAbsCallback
     */
    void getPackRecord(String token, int page, int pageSize, SimpleAbsCallback<BaseEntity<List<Net_PackRecordEntity>>> simpleAbsCallback);
}
