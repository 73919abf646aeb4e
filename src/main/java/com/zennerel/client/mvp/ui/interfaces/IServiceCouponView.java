/*
 * Refreshable coupon view contract that receives coupon entries, group detail entries and
 * with-entries as whole lists with no page number, plus a BaseEntity result for a coupon request.
 */
package com.zennerel.client.mvp.ui.interfaces;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IServiceCouponEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IServiceGroupDeListEntity;
import com.zennerel.client.bean.UIEntity.interfaces.IServiceWithListEntity;
import com.zennerel.client.mvp.ui.interfaces.base.IBaseRefreshView;

import java.util.List;

public interface IServiceCouponView extends IBaseRefreshView {

    /***
     * 绑定优惠券数据
     * @param data 数据
     */
    void bingData(List<IServiceCouponEntity> data);

    void bingGroupData(List<IServiceGroupDeListEntity> data);

    void bunWithData(List<IServiceWithListEntity> data);

    /**
     * Receives the plain BaseEntity result of a coupon request.
     */
    void bunCouponData(BaseEntity baseEntity);
}
