package com.zennerel.client.mvp.model.interfaces;

import com.zennerel.client.bean.BaseEntity;
import com.zennerel.client.mvp.model.callback.base.SimpleAbsCallback;
import com.zennerel.client.mvp.model.interfaces.base.IBaseModel;

public interface IFeedBackModel extends IBaseModel {

    /**
     * Here photos is a single string, not a list.
     */
    void commit(String contents, String photos, SimpleAbsCallback<BaseEntity> callback);

}
