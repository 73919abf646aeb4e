/*
 * Declares binding an account by username and password, with the server reply returned as a
 * Net_BindAccountEntity through the callback.
 */
package com.zennerel.client.mvp.model.interfaces;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_BindAccountEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.interfaces.base.IBaseModel;

public interface IBindAccountModel extends IBaseModel {

    void bindAccount(String username, String password, SimpleAbsCallback<BaseEntity<Net_BindAccountEntity>> callback);

}
