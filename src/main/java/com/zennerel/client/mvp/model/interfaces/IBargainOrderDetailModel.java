/*
 * Declares the model contract for loading a single bargain order by its int order id, with the
 * detail returned asynchronously as a Net_BargainOrderDetailEntity through a SimpleAbsCallback.
 */
package com.zennerel.client.mvp.model.interfaces;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_BargainOrderDetailEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.interfaces.base.IBaseModel;

/**
 * 砍价订单详情
 */
public interface IBargainOrderDetailModel extends IBaseModel{

    void getBargainOrderDetail(int orderId, SimpleAbsCallback<BaseEntity<Net_BargainOrderDetailEntity>> callback);

}
