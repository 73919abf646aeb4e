/*
 * Declares a paged lookup of a user's bargain orders, filtered by a state value.
 */
package com.zennerel.client.mvp.model.interfaces;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_BargainOrderListEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.interfaces.base.IBaseModel;

import java.util.List;

/**
 * 订单列表
 */
public interface IBargainOrderListModel extends IBaseModel{

    /**
     * The state filter is a String, not an int, and page with pageSize choose which slice of
     * orders comes back.
     */
    void getBargainOrderList(String userId, String state, int page, int pageSize, SimpleAbsCallback<BaseEntity<List<Net_BargainOrderListEntity>>> callback);
}
