package com.zennerel.client.mvp.model.interfaces;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.MyCouponBean;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.interfaces.base.IBaseModel;

import java.util.List;

/**
 * Coupon list model. Note the argument order: page comes before limit, and status is an int
 * filter. Exchange sends a coupon code and returns no payload.
 */
public interface IMyCouponListModel extends IBaseModel {
    /**
     * 我的优惠券列表
     *
     * @param token
     * @param status
     * @param page
     * @param limit
     * @param callback
     */
    void getMyCouponList(String token, int status, int page, int limit, SimpleAbsCallback<BaseEntity<List<MyCouponBean>>> callback);

    /**
     * 优惠券兑换
     * @param token
     * @param code
     * @param callback
     */
    void getPostCouponExChange(String token, String code, SimpleAbsCallback<BaseEntity> callback);
}
