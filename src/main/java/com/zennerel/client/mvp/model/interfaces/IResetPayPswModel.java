/*
 * Declares the model call that submits a new payment password together with a session token and
 * reports back through a callback.
 */
package com.zennerel.client.mvp.model.interfaces;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.interfaces.base.IBaseModel;

public interface IResetPayPswModel extends IBaseModel {

    void passCommit(String token,String password, SimpleAbsCallback<BaseEntity> callBack);
}
