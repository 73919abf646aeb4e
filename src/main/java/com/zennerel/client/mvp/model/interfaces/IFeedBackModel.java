/*
 * Declares sending feedback text under a user token, with only a bare BaseEntity reply delivered
 * through the callback.
 */
package com.zennerel.client.mvp.model.interfaces;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.interfaces.base.IBaseModel;

public interface IFeedBackModel extends IBaseModel {

    void commit(String token, String content, SimpleAbsCallback<BaseEntity> callback);

}
