package com.zennerel.client.mvp.model.interfaces;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.interfaces.base.IBaseModel;

public interface IExchangeModel extends IBaseModel {

    /**
     * Redeems an exchange code for the token's user.
     */
    void exchange(String token, String code, SimpleAbsCallback<BaseEntity> callback);

}
