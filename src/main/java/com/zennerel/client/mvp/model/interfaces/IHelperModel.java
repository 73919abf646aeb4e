/*
 * Declares one helper lookup whose result reaches the caller only through an AbsHelperCallback,
 * since the method returns void.
 */
package com.zennerel.client.mvp.model.interfaces;

import com.zennerel.client.mvp.model.callback.AbsHelperCallback;
import com.zennerel.client.mvp.model.interfaces.base.IBaseModel;

public interface IHelperModel extends IBaseModel {

    /**
     * 获取助手信息
     */
    void getHelper(AbsHelperCallback callback);

}
