package com.zennerel.client.mvp.model.interfaces;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.interfaces.base.IBaseModel;

/**
 * Model for reservation actions. The three calls take identical arguments, so the method name
 * alone decides the action.
 */
public interface IPostReserveActionModel extends IBaseModel {
    /**
     * 预约-操作
     * @param token
     * @param reserveId
     * @param callback
     */
    void getPostReserveAction(String token, String reserveId, SimpleAbsCallback<BaseEntity> callback);

    /**
     * 预约-取消
     * @param token
     * @param reserveId
     * @param callback
     */
    void getPostReserveActionCancel(String token, String reserveId, SimpleAbsCallback<BaseEntity> callback);

    /**
     * 预约-删除
     * @param token
     * @param reserveId
     * @param callback
     */
    void getPostReserveActionDelete(String token, String reserveId, SimpleAbsCallback<BaseEntity> callback);
}
