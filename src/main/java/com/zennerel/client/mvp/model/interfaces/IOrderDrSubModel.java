/*
 * Declares one paged recommendation-list fetch that delivers a BaseEntity wrapping a List of
 * Net_OrderListDrEntity to the callback.
 */
package com.zennerel.client.mvp.model.interfaces;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_OrderListDrEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.interfaces.base.IBaseModel;

import java.util.List;

/**
 * The Javadoc omits recommendType, which comes between type and page; type and recommendType are
 * both Strings, so passing them in swapped order still compiles.
 */
public interface IOrderDrSubModel extends IBaseModel {
    /**
     * 获取为你推荐列表
     *
     * @param token
     * @param type
     * @param page
     * @param simpleAbsCallback
     */
    void getOrderList(String token, String type, String recommendType, int page, SimpleAbsCallback<BaseEntity<List<Net_OrderListDrEntity>>> simpleAbsCallback);
}
