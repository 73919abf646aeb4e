/*
 * Declares one paged fetch of store pack entries, delivered as a BaseEntity wrapping a List of
 * Net_PackListStoreEntity.
 */
package com.zennerel.client.mvp.model.interfaces;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_PackListStoreEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;

import java.util.List;

/**
 * It extends no interface, unlike most sibling models, so getOfflinePackList is its only method.
 */
public interface IPackOfflineModel{
    /**
     * 获取到店
     * @param token
     * @param page
     * @param simpleAbsCallback
     */
    void getOfflinePackList(String token, int page, SimpleAbsCallback<BaseEntity<List<Net_PackListStoreEntity>>> simpleAbsCallback);
}
