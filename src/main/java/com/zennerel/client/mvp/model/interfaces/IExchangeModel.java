package com.zennerel.client.mvp.model.interfaces;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.interfaces.base.IBaseModel;

public interface IExchangeModel extends IBaseModel {

    /**
     * Redeems using a number and password pair.
     */
    void exchange(String num, String pwd, SimpleAbsCallback<BaseEntity> callback);

}
