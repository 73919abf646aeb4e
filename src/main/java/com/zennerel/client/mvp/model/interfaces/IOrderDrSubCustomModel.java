package com.zennerel.client.mvp.model.interfaces;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_OrderListDrCustomEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.interfaces.base.IBaseModel;

import java.util.List;

/**
 * Model for a recommendation list. The documented params omit scene, which comes between
 * type and page.
 */
public interface IOrderDrSubCustomModel extends IBaseModel {
    /**
     * 获取为你推荐列表（医美项目）
     *
     * @param token
     * @param type
     * @param page
     * @param simpleAbsCallback
     */
    void getOrderList(String token, String type, String scene, int page, SimpleAbsCallback<BaseEntity<List<Net_OrderListDrCustomEntity>>> simpleAbsCallback);
}
