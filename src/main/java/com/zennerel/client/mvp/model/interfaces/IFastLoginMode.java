/*
 * Declares a login by account and code that returns a Net_LoginEntity through the callback; unlike
 * account binding, it takes no password.
 */
package com.zennerel.client.mvp.model.interfaces;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.bean.NetEntity.V2_0_0.Net_LoginEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.interfaces.base.IBaseModel;

public interface IFastLoginMode extends IBaseModel {

    void fastLoginV2(String account, String code, SimpleAbsCallback<BaseEntity<Net_LoginEntity>> callback);

}
