/*
 * Declares one check that delivers a BaseEntity wrapping a QuickAuthorityBean for a given token,
 * store and time.
 */
package com.zennerel.client.mvp.model.interfaces;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.QuickAuthorityBean;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.interfaces.base.IBaseModel;

/**
 * The Javadoc documents only token; currentStoreId and time follow it as Strings, so the compiler
 * does not check their order.
 */
public interface IReservationModel extends IBaseModel {

    /**
     * 检测当前Auth类型
     *
     * @param token
     * @param simpleAbsCallback
     */
    void checkQuickType(String token, String currentStoreId, String time, SimpleAbsCallback<BaseEntity<QuickAuthorityBean>> simpleAbsCallback);

}
