package com.zennerel.client.mvp.model.interfaces;

import com.zennerel.client.mvp.model.callback.AbsAgreeCallback;
import com.zennerel.client.mvp.model.interfaces.base.IBaseModel;

/**
 * Fetches an agreement document of the given type for a user.
 */
public interface IAgreeModel extends IBaseModel{
    void getAgree(String userId,int type, AbsAgreeCallback callback);
}
