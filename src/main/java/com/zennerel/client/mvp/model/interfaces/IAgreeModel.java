package com.zennerel.client.mvp.model.interfaces;

import com.zennerel.client.mvp.model.callback.AbsAgreeCallback;
import com.zennerel.client.mvp.model.interfaces.base.IBaseModel;

/**
 * Fetches an agreement document by name and version number.
 */
public interface IAgreeModel extends IBaseModel{
    void getAgree(String name,int version, AbsAgreeCallback callback);
}
