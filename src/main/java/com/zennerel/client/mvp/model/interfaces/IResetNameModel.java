/*
 * Declares one nickname update keyed by a token, which reports through a callback.
 */
package com.zennerel.client.mvp.model.interfaces;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.interfaces.base.IBaseModel;

/**
 * The callback is typed BaseEntity<Void>, so no payload is declared; token and name are both
 * Strings, so their order matters.
 */
public interface IResetNameModel extends IBaseModel {
    /**
     * 重置用户昵称
     *
     * @param token
     * @param name
     * @param callback
     */
    void reSetUserName(String token, String name, SimpleAbsCallback<BaseEntity<Void>> callback);
}
