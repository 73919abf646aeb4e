/*
 * Declares the model call that changes the login password by sending the token with the old, new
 * and confirmation values, and reports through a callback.
 */
package com.zennerel.client.mvp.model.interfaces;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.interfaces.base.IBaseModel;

public interface IRevisePswModel extends IBaseModel {

    void revisePsw(String token, String oldPassword, String newPassword, String confirmPassword, SimpleAbsCallback<BaseEntity> mCallBack);
}
