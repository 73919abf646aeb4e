/*
 * Declares two paged fetches of online pack lists, getPackOlNormal and getPackOlUsed, which both
 * deliver a BaseEntity wrapping a List of Net_PackListOlEntity to their callbacks.
 */
package com.zennerel.client.mvp.model.interfaces;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_PackListOlEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.interfaces.base.IBaseModel;

import java.util.List;

/**
 * The two methods share the same parameters and callback type, so a caller picks which list to
 * load by choosing the method alone, and can pass token and page unchanged.
 */
public interface IPackOnlineModel extends IBaseModel {
    /**
     * 获取线上未使用列表
     *
     * @param token
     * @param page
     * @param simpleAbsCallback
     */
    void getPackOlNormal(String token, int page, SimpleAbsCallback<BaseEntity<List<Net_PackListOlEntity>>> simpleAbsCallback);

    /**
     * 获取线上已使用
     *
     * @param token
     * @param page
     * @param simpleAbsCallback
     */
    void getPackOlUsed(String token, int page, SimpleAbsCallback<BaseEntity<List<Net_PackListOlEntity>>> simpleAbsCallback);
}
