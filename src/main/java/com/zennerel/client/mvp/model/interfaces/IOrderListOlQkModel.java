package com.zennerel.client.mvp.model.interfaces;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_OrderListOlQkEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.interfaces.base.IBaseModel;

import java.util.List;

/**
 * Order list model. The orderType and scene strings are positional, so swapping them compiles
 * silently.
 */
public interface IOrderListOlQkModel extends IBaseModel {
    /**
     * 获取到店与快剪 订单列表数据
     * @param token
     * @param orderType
     * @param page
     * @param simpleAbsCallback
     */
    void getOrderList(String token, String orderType, String scene, int page, SimpleAbsCallback<BaseEntity<List<Net_OrderListOlQkEntity>>> simpleAbsCallback);
}
