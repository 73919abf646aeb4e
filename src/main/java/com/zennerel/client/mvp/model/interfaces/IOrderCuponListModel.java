/*
 * Declares one coupon-list fetch that takes a token, a sum and a limit, and delivers a BaseEntity
 * wrapping a List of Net_OrderCupListEntity to the callback.
 */
package com.zennerel.client.mvp.model.interfaces;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_OrderCupListEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.interfaces.base.IBaseModel;

import java.util.List;

/**
 * sum is passed as a String while limit is an int, so the caller has to format the amount before
 * calling getOrderCuponList.
 */
public interface IOrderCuponListModel extends IBaseModel {
    /**
     * 获取优惠券列表
     * @param token
     * @param sum
     * @param limit
     * @param simpleAbsCallback
     */
    void getOrderCuponList(String token, String sum, int limit, SimpleAbsCallback<BaseEntity<List<Net_OrderCupListEntity>>> simpleAbsCallback);
}
